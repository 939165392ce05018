/*
 * Maps a fetched action to a ContextStep with its value, and an empty fetch to a PauseStep
 * carrying Unit.
 */
package app.flow

object OnboardingStateMapper : Function1<FlowStep.FetchActionState, FlowStep> {
    override fun invoke(it: FlowStep.FetchActionState): FlowStep {
        return when (it) {
            is FlowStep.FetchActionState.FetchActionValue -> FlowStep.ContextStep(it.value)
            is FlowStep.FetchActionState.FetchActionEmpty -> FlowStep.PauseStep(Unit)
        }
    }
}
