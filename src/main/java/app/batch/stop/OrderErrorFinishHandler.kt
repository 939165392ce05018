package app.batch.stop

import app.dialogs.DialogResult
import app.flow.DriverFlowState
import app.flow.HelpDeliveryResult
import com.elvivan.logging.analytics.firebase.recordScreen
import com.telvaria.live.app.AppProxy
import com.telvaria.live.help.HelpDeliveryFlowController

class OrderErrorFinishHandler(private val controller: HelpDeliveryFlowController) :
    (DialogResult) -> DriverFlowState.Navigation {
    override fun invoke(evt: DialogResult): DriverFlowState.Navigation {
        // A dismissed dialog only restarts navigation. Any other result logs the screen, opens the
        // support conversations, clears delivery state, then returns to the main host.
        return if (evt == DialogResult.Dismissed) {
            DriverFlowState.Navigation.NavigationStart(Unit)
        } else {
            controller.logger.recordScreen("error_finish_order", controller.localClassName)
            AppProxy.getInstance().support.openConversations(controller)
            AppProxy.getInstance().deliveryManager.clearState()
            DriverFlowState.Navigation.NavigationTarget(HelpDeliveryResult.MainHost)
        }
    }
}
