/*
 * Hides the help-flow controller's progress indicator each time it is invoked as a no-argument
 * action.
 */
package app.batch.stop

import com.telvaria.live.help.HelpDeliveryFlowController

internal class ControllerRetryAction(private val controller: HelpDeliveryFlowController) : () -> Unit {
    override fun invoke() {
        controller.hideProgress()
    }
}
