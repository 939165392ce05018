/*
 * Unwraps the single LoadActionValue case and rewraps its value, unchanged, as a context flow
 * step.
 */
package app.flow

object EffectToActionMapper: (FlowStep.LoadActionState) -> FlowStep
{
    override fun invoke(
        action: FlowStep.LoadActionState
    ): FlowStep {
        return when (action)
        {
            is FlowStep.LoadActionState.LoadActionValue ->
            {
                FlowStep.ContextStep(action.value)
            }
        }
    }
}
