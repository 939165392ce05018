/*
 * Ignores the dialog result and builds an OfferItem whose context keeps the request's email and
 * otp and attaches the given error. newPassword is not carried over.
 */
package app.flow

import app.dialogs.DialogResult
import app.flow.CheckoutFlowState.OfferHolder2.OfferItem

class ResetPasswordErrorMapper(private val request: SubmitResetPasswordContext, private val error: Throwable) : (DialogResult) -> OfferItem {
    override fun invoke(p1: DialogResult) = OfferItem(ResetPasswordContext(request.email, request.otp, error))
}
