package app.batch.stop

import app.help.StopLocationSection
import com.telvaria.live.app.AppProxy

/**
 * The drop-off location section's answer: a reason (the address cannot be found, the way is
 * blocked) ends the stop with that reason; Idle, the driver asking for support, opens the support
 * conversations.
 */
internal class CancelReasonHandler(private val controller: HelpDeliveryFragment) : (StopLocationSection.StopLocationState) -> Unit {
    override fun invoke(state: StopLocationSection.StopLocationState) {
        when (state) {
            is StopLocationSection.StopLocationState.Reason -> controller.resolve(HelpFlowAction.ReasonAction(state.reason))
            StopLocationSection.StopLocationState.Idle -> AppProxy.instance.support.openConversations(controller.requireContext())
        }
    }
}
