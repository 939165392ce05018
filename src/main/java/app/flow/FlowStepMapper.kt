/*
 * Maps each dormant state to a state with no payload: the dormant marker becomes finished,
 * resuming becomes loading and restored becomes suspended. The when must cover every DormantState
 * subtype, so adding one needs a branch here.
 */
package app.flow

object FlowStepMapper : (FlowStateModel.DormantState) -> FlowStateModel {
    override fun invoke(arg: FlowStateModel.DormantState): FlowStateModel {
        return arg.run {
            when (this) {
                is FlowStateModel.DormantState.DormantMarker -> FlowStateModel.FinishedState(Unit)
                is FlowStateModel.DormantState.ResumingState -> FlowStateModel.LoadingState(Unit)
                is FlowStateModel.DormantState.RestoredState -> FlowStateModel.SuspendedState(Unit)
            }
        }
    }
}
