/*
 * Maps every Boolean, true or false alike, to ResumingState(Unit).
 */
package app.flow

object BooleanToEventMapper : (Boolean) -> FlowStateModel.DormantState {
    override fun invoke(flag: Boolean): FlowStateModel.DormantState = FlowStateModel.DormantState.ResumingState(Unit)
}
