/*
 * Unwraps the single OpenActionState variant's value into a NestedContextStep, typed as that
 * subtype.
 */
package app.flow

internal object StopEventMapper: (FlowStep.OpenActionState) -> FlowStep.NestedContextStep
{
    override fun invoke(state: FlowStep.OpenActionState): FlowStep.NestedContextStep = when(state) { is FlowStep.OpenActionState.OpenActionValue -> FlowStep.NestedContextStep(state.value); }
}
