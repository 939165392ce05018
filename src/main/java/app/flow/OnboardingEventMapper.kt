/*
 * Turns a picked action value into a ContextStep carrying that same value.
 */
package app.flow

object OnboardingEventMapper : Function1<FlowStep.PickActionState, FlowStep> {
    override fun invoke(it: FlowStep.PickActionState): FlowStep {
        return when (it) {
            is FlowStep.PickActionState.PickActionValue -> FlowStep.ContextStep(it.value)
        }
    }
}
