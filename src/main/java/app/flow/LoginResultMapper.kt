package app.flow

import app.auth2.ViewResult
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.app.AppProxy
import com.telvaria.live.flow.LoginFlowController

/**
 * Maps a view result to the next ErrorHolder2 state, always carrying the request's email and otp
 * forward.
 */
public class LoginResultMapper(
    private val request: ResetPasswordContext,
    private val controller: LoginFlowController
) :
    (ViewResult) -> CheckoutFlowState.ErrorHolder2 {
    override fun invoke(viewResult: ViewResult): CheckoutFlowState.ErrorHolder2 {
        return when (viewResult) {
            is ViewResult.Dismissed -> {
                // Dismissal records ResetPasswordAction before building the link context.
                controller.logger.recordEvent(ResetPasswordAction)
                val baseUrl = AppProxy.instance.configuration.url(5)
                // A null url from configuration is passed on as an empty string, never null.
                val url = baseUrl?.toString() ?: ""
                CheckoutFlowState.ErrorHolder2.ReasonText(
                    ResetPasswordLinkContext(
                        url,
                        request.email,
                        request.otp,
                        request.error
                    )
                )
            }

            is ViewResult.Submitted -> {
                // Submission passes the entered value on.
                CheckoutFlowState.ErrorHolder2.SignupAction(
                    ResetPasswordInputContext(request.email, request.otp, viewResult.value)
                )
            }
        }
    }
}
