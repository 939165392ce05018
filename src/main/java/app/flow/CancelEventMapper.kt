/*
 * Unwraps the one TargetState variant's value into a ContextStep.
 */
package app.flow

internal object CancelEventMapper: (FlowStep.TargetState) -> FlowStep.ContextStep
{
    override fun invoke(state: FlowStep.TargetState): FlowStep.ContextStep = when(state) { is FlowStep.TargetState.TargetStateValue -> FlowStep.ContextStep(state.value); }
}
