/*
 * Unwraps the one MergeState variant's value into a ContextStep.
 */
package app.flow

internal object StateEventMapper2: (FlowStep.MergeState) -> FlowStep
{
    override fun invoke(event: FlowStep.MergeState): FlowStep = when(event) { is FlowStep.MergeState.MergeValue -> FlowStep.ContextStep(event.value); }
}
