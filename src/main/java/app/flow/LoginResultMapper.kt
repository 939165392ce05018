/*
 * Maps the reset-password screen's result to the next checkout flow state, taking email, otp and
 * error from the stored request. A confirm result records an event and yields an ErrorPayment help
 * context. A new password yields an ErrorSignup submit context.
 */
package app.flow

import app.auth2.ResetPasswordResult
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.app.AppProxy
import com.telvaria.live.flow.LoginFlowController

public class LoginResultMapper(
    private val request: ResetPasswordContext,
    private val controller: LoginFlowController
) :
    (ResetPasswordResult) -> CheckoutFlowState.ErrorHolder2 {
    override fun invoke(viewResult: ResetPasswordResult): CheckoutFlowState.ErrorHolder2 {
        return when (viewResult) {
            is ResetPasswordResult.ConfirmResult -> {
                controller.logger.recordEvent(ResetPasswordAction)
                // A null configured URL becomes an empty string, so the help context always
                // receives a non-null url.
                val baseUrl = AppProxy.instance.configuration.url(5)
                val url = baseUrl?.toString() ?: ""
                CheckoutFlowState.ErrorHolder2.ErrorPayment(
                    ResetPasswordHelpContext(
                        url,
                        request.email,
                        request.otp,
                        request.error
                    )
                )
            }

            is ResetPasswordResult.SubmitNewPassword -> {
                // Only the password comes from the view result. Email and otp are taken from the
                // request.
                CheckoutFlowState.ErrorHolder2.ErrorSignup(
                    SubmitResetPasswordContext(request.email, request.otp, viewResult.password)
                )
            }
        }
    }
}
