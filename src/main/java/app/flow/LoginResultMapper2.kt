/*
 * Maps a ForgotPasswordResult to a CheckoutFlowState.ActionHolder. A submitted email becomes
 * ActionCart with a MultifactorContext, a dismiss becomes ActionOrder with SignupContext(2), and a
 * close records an event through the controller's logger before returning ActionText with a
 * configured URL.
 */
package app.flow

import app.auth2.ForgotPasswordResult
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.app.AppProxy
import com.telvaria.live.flow.LoginFlowController

internal class LoginResultMapper2(private val controller: LoginFlowController): (ForgotPasswordResult) -> CheckoutFlowState.ActionHolder
{
    override fun invoke(result: ForgotPasswordResult): CheckoutFlowState.ActionHolder = when(result)
    {
        is ForgotPasswordResult.SubmitEmail -> { CheckoutFlowState.ActionHolder.ActionCart(MultifactorContext(email = result.email)); }
        is ForgotPasswordResult.DismissResult -> { CheckoutFlowState.ActionHolder.ActionOrder(SignupContext(2)); }
        // configured URL number 6, or an empty string when it is not set
        is ForgotPasswordResult.CloseResult -> { recordEvent(controller.logger, ForgotPasswordProvider); CheckoutFlowState.ActionHolder.ActionText(AppProxy.instance.configuration.url(6)?.toString() ?: ""); }
    }
}
