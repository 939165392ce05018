/*
 * Maps an action state to a flow step: a value becomes a ContextStep and a flag becomes a
 * FlagStep, each keeping the same payload.
 */
package app.flow

object RouteResultMapper : (FlowStep.ActionState) -> FlowStep {
    override fun invoke(action: FlowStep.ActionState) =
        when ( action ) {
            is FlowStep.ActionState.ActionStateValue ->
                FlowStep.ContextStep(
                        action.value
                )
            is FlowStep.ActionState.ActionStateFlag ->
                FlowStep.FlagStep(
                        action.value
                )
        }
}
