/*
 * Starts logout without waiting on it, with cauterize ending that chain so its errors are not
 * raised. It then refreshes the controller's auth state and returns ProgressHidden.
 */
package app.account

import app.flow.NavState
import com.elvivan.promisekt.cauterize
import com.telvaria.live.account.AccountFlowController
import com.telvaria.live.app.AppProxy

class LogoutAction internal constructor(private val controller: AccountFlowController) : Function1<Unit, NavState.ProgressState> {
    override fun invoke(it: Unit): NavState.ProgressState {
        AppProxy.instance.accountManager.logout().cauterize()
        AccountFlowController.refreshAuthState(controller)
        return NavState.ProgressState.ProgressHidden(Unit)
    }
}
