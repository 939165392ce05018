/*
 * Builds a no-argument callback that only hides the controller's progress indicator.
 */
package app.account

import com.telvaria.live.account.AccountFlowController

@Suppress("FunctionName")
fun ControllerRetryAction(controller: AccountFlowController): () -> Unit = {
    controller.hideProgress()
}
