/*
 * Hides the controller's progress indicator when invoked, taking no input.
 */
package app.batch.stop

import com.telvaria.live.help.HelpDeliveryFlowController

class CancelDeliveryAction(private val controller: HelpDeliveryFlowController) : () -> Unit {

    override fun invoke() {
        controller.hideProgress()
    }
}
