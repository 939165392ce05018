package app.account

import app.flow.NavState

internal object AccountActionMapper : (FlowStep) -> NavState {

    /**
     * Exhaustive over FlowStep: however the onboarding card ends, the account screen is shown
     * with a new loader.
     */
    override fun invoke(it: FlowStep): NavState {
        return when (it) {
            FlowStep.Confirm ->
                NavState.ProfilePromptState
            FlowStep.Cancel ->
                NavState.ProfilePromptState
        }
    }
}
