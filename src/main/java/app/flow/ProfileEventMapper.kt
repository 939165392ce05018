/*
 * Maps a rejected pending state to a PausedState carrying Unit, and none of the rejection's data
 * is used.
 */
package app.flow

object ProfileEventMapper : Function1<FlowStateModel.PendingState, FlowStateModel?> {
    override fun invoke(it: FlowStateModel.PendingState): FlowStateModel? {
        return when (it) {
            is FlowStateModel.PendingState.RejectedState -> FlowStateModel.PausedState(Unit)
        }
    }
}
