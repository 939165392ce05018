/*
 * Callback that only hides the account flow controller's progress when invoked.
 */
package app.account

import com.telvaria.live.account.AccountFlowController

class ControllerResetAction(private val controller: AccountFlowController) : () -> Unit {
    override fun invoke() {
        controller.hideProgress()
    }
}
