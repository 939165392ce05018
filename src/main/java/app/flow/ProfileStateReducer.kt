/*
 * Maps each navigation kind to a flow state carrying Unit: forward to CancelledState, back to
 * FinishedState, reset to LoadingState and none to SuspendedState. No navigation data is carried
 * over.
 */
package app.flow

object ProfileStateReducer : Function1<FlowStateModel.NavigationState, FlowStateModel?> {
    override fun invoke(it: FlowStateModel.NavigationState): FlowStateModel? {
        return when (it) {
            is FlowStateModel.NavigationState.ForwardNavigation -> FlowStateModel.CancelledState(Unit)
            is FlowStateModel.NavigationState.BackNavigation -> FlowStateModel.FinishedState(Unit)
            is FlowStateModel.NavigationState.ResetNavigation -> FlowStateModel.LoadingState(Unit)
            is FlowStateModel.NavigationState.NoNavigation -> FlowStateModel.SuspendedState(Unit)
        }
    }
}
