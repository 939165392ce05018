package app.account

import app.flow.NavState

internal object AccountActionMapper : (FlowStep) -> NavState.DispatchState {

    /**
     * Exhaustive over FlowStep: Confirm dispatches idle, Cancel returns a ScreenState flagged
     * cancelled.
     */
    override fun invoke(it: FlowStep): NavState.DispatchState {
        return when (it) {
            FlowStep.Confirm ->
                NavState.DispatchState.DispatchIdle(Unit)
            FlowStep.Cancel ->
                NavState.DispatchState.DispatchResult(ScreenState(cancelled = true))
        }
    }
}
