/*
 * Maps an expired state to a paused state with no payload. The when is used as a value, so every
 * ExpiryState subtype needs a branch here.
 */
package app.flow

object FlowEventMapper : (FlowStateModel.ExpiryState) -> FlowStateModel {
    override fun invoke(arg: FlowStateModel.ExpiryState): FlowStateModel {
        return arg.run {
            when (this) {
                is FlowStateModel.ExpiryState.ExpiredState -> FlowStateModel.PausedState(Unit)
            }
        }
    }

}
