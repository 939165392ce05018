/*
 * No-argument callback that tells the account flow controller to hide its progress display.
 */
package app.account

import com.telvaria.live.account.AccountFlowController

class ControllerDismissAction(private val controller: AccountFlowController) : () -> Unit {
    override fun invoke() = controller.hideProgress()
}
