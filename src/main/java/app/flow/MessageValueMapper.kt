/*
 * Unwraps a GetActionValue into a ContextStep carrying the same value, and GetActionValue is the
 * only case matched.
 */
package app.flow

object MessageValueMapper : (FlowStep.GetActionState) -> FlowStep.ContextStep {
    override fun invoke(getActionState: FlowStep.GetActionState): FlowStep.ContextStep = when (getActionState) {
        is FlowStep.GetActionState.GetActionValue -> FlowStep.ContextStep(getActionState.value)
    }
}
