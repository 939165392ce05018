/*
 * Builds an OfferValue from the help context's email and otp, with no error attached, each time it
 * is called.
 */
package app.flow

import app.flow.CheckoutFlowState.OfferHolder.OfferValue

class ResetContextProvider(private val state: ResetPasswordHelpContext) : () -> OfferValue {
    override fun invoke() = OfferValue(ResetPasswordContext(state.email, state.otp, null))
}
