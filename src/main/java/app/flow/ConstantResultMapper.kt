/*
 * Returns RetryingState with the constructor's result for every Boolean input.
 */
package app.flow

class ConstantResultMapper(val result: Unit) : (Boolean) -> FlowStateModel.RetryState {
    override fun invoke(flag: Boolean): FlowStateModel.RetryState = FlowStateModel.RetryState.RetryingState(result)
}
