package app.batch.stop

import app.flow.DriverFlowState

/**
 * Hands the help screen's result, a HelpFlowAction, on to [ResultMapper]: free text moves the flow
 * to active, a reason to paused.
 */
object HelpDeliveryResultFunction : (Any) -> DriverFlowState.Transition {
    override fun invoke(result: Any): DriverFlowState.Transition = ResultMapper(result as HelpFlowAction)
}
