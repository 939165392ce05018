/*
 * Decides whether the dashboard goes to login. True launches the login flow for the stored user
 * and returns a flag, while false bypasses.
 */
package dashboard

import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.flow.LoginFlowController
import app.flow.FlowStep.ActionState

class LoginRedirectHandler(val controller: DashboardFlowController) : Function1<Boolean, ActionState> {

    override fun invoke(shouldLogin: Boolean): ActionState {
        return if (shouldLogin) {
            // With no stored credentials the userId is null, and the intent is built with an empty
            // account id.
            val accountId = AppProxy.instance.accountManager.getUserCredentials()?.userId
            controller.startActivity(LoginFlowController.IntentFactory.createIntent(controller, accountId ?: ""))
            ActionState.ActionStateFlag(shouldLogin)
        } else {
            ActionState.ActionStateValue(StateWrapper(DashboardDestination.Bypass))
        }
    }
}
