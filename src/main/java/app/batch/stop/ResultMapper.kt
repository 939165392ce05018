/*
 * Turns a HelpFlowAction into a flow transition. A text action becomes an active transition and a
 * reason action a paused one, and each is wrapped in HelpCancelDeliveryContext.
 */
package app.batch.stop

import app.flow.DriverFlowState
import app.flow.HelpCancelDeliveryContext

internal object ResultMapper : (HelpFlowAction) -> DriverFlowState.Transition {
    override fun invoke(event: HelpFlowAction) = when (event) {
        is HelpFlowAction.TextAction -> DriverFlowState.Transition.TransitionToActive(HelpCancelDeliveryContext(event.text))
        is HelpFlowAction.ReasonAction -> DriverFlowState.Transition.TransitionToPaused(HelpCancelDeliveryContext(event.reason))
    }
}
