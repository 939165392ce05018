/*
 * Unwraps a PostActionValue into a ContextStep carrying the same value, and PostActionValue is the
 * only case matched.
 */
package app.flow

object ActionValueMapper : (FlowStep.PostActionState) -> FlowStep.ContextStep {
    override fun invoke(postActionState: FlowStep.PostActionState): FlowStep.ContextStep = when (postActionState) {
        is FlowStep.PostActionState.PostActionValue -> FlowStep.ContextStep(postActionState.value)
    }
}
