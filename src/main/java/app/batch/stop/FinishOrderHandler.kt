/*
 * Maps the answer from the cancel-delivery error dialog to a flow signal. A dismissal yields
 * SignalStart(Unit). Any other result records the error_finish_order screen under the controller's
 * class name, opens the support conversations and yields a Contact result.
 */
package app.batch.stop

import com.elvivan.logging.analytics.firebase.recordScreen
import com.telvaria.live.app.AppProxy
import com.telvaria.live.help.HelpDeliveryFlowController
import app.dialogs.DialogResult
import app.flow.DriverFlowState
import app.flow.HelpDeliveryResult

internal class FinishOrderHandler(
    private val controller: HelpDeliveryFlowController,
) : (DialogResult) -> DriverFlowState.Signal {
    override fun invoke(result: DialogResult): DriverFlowState.Signal = when (result) {
        DialogResult.Dismissed -> DriverFlowState.Signal.SignalStart(Unit)
        else -> {
            controller.logger.recordScreen(
                "error_finish_order",
                controller.localClassName,
            )
            AppProxy.instance.support.openConversations(controller)
            DriverFlowState.Signal.SignalValue(HelpDeliveryResult.Contact)
        }
    }
}
