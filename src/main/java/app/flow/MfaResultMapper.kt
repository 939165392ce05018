/*
 * Turns the MFA screen's result into the next checkout link step, using the email stored in the
 * given MultifactorContext. Submit pairs that email with the entered OTP in a LinkOrder. Resend
 * records an analytics event and returns a LinkCart that restarts MFA with only the email.
 */
package app.flow

import app.mfa.MfaViewResult
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.flow.LoginFlowController

class MfaResultMapper(val controller: LoginFlowController, val form: MultifactorContext) :
    (MfaViewResult) -> CheckoutFlowState.LinkHolder {
    override fun invoke(mfaViewResult: MfaViewResult): CheckoutFlowState.LinkHolder =
        when (mfaViewResult) {
            is MfaViewResult.Submit -> CheckoutFlowState.LinkHolder.LinkOrder(
                SubmitMultifactorContext(
                    form.email!!,
                    mfaViewResult.otp
                )
            )
            is MfaViewResult.Resend -> {
                controller.logger.recordEvent(DefaultStateFactory3)
                CheckoutFlowState.LinkHolder.LinkCart(
                    MultifactorContext(email = form.email)
                )
            }
        }
}
