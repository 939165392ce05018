/*
 * Turns each retry outcome into the next flow state: retrying starts loading, ignored suspends the
 * flow and skipped finishes it.
 */
package app.flow

object EventToStateMapper2 : (FlowStateModel.RetryState) -> FlowStateModel {
    override fun invoke(state: FlowStateModel.RetryState) = when (state) {
        is FlowStateModel.RetryState.RetryingState -> FlowStateModel.LoadingState(Unit)
        is FlowStateModel.RetryState.IgnoredState  -> FlowStateModel.SuspendedState(Unit)
        is FlowStateModel.RetryState.SkippedState  -> FlowStateModel.FinishedState(Unit)
    }
}
