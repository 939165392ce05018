package app.batch.stop

import app.help.StopLocationSection

/**
 * The drop-off location section's answer: a reason (the address cannot be found, the way is
 * blocked) ends the stop with that reason; Idle, the driver asking for support, ends nothing.
 */
internal class CancelReasonHandler(private val controller: HelpDeliveryFragment) : (StopLocationSection.StopLocationState) -> Unit {
    override fun invoke(state: StopLocationSection.StopLocationState) {
        if (state is StopLocationSection.StopLocationState.Reason) {
            controller.resolve(HelpFlowAction.ReasonAction(state.reason))
        }
    }
}
