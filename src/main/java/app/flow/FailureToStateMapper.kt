/*
 * Passes the value of a CloseActionValue on to a ContextStep.
 */
package app.flow

object FailureToStateMapper : (FlowStep.CloseActionState) -> FlowStep {
    override fun invoke(it: FlowStep.CloseActionState): FlowStep = when (it) {
        is FlowStep.CloseActionState.CloseActionValue -> FlowStep.ContextStep(it.value)
    }
}
