package app.flow

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.flow.LoginFlowController
import app.flow.CheckoutFlowState.ItemHolder.ItemOffer

/**
 * Records the MFA code valid event, then moves on with the submitted email and code.
 */
class LoginEventAction(
        private val controller: LoginFlowController,
        private val loginState: SubmitMultifactorContext): (Unit) -> CheckoutFlowState.OfferHolder.ItemOffer {
    override fun invoke(it: Unit): CheckoutFlowState.OfferHolder.ItemOffer {
        // Logged on every invoke, before the next state is returned.
        controller.logger().recordEvent(ReportEventSupplier)
        // Carries over the submitted email and otp, and leaves the third ResetPasswordContext
        // argument null.
        val mfaState = ResetPasswordContext(loginState.email, loginState.otp,
                null)
        return CheckoutFlowState.OfferHolder.ItemOffer(mfaState)
    }
}
