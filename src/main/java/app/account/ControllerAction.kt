/*
 * Hides the account flow controller's progress indicator when called.
 */
package app.account

import com.telvaria.live.account.AccountFlowController

internal class ControllerAction(private val controller: AccountFlowController) : () -> Unit {
    override fun invoke() {
        controller.hideProgress()
    }
}
