/*
 * Wraps Unit in a Success result and returns it as a completed state.
 */
package app.flow

import com.elvivan.flowkit.Result

object SuccessResultMapper3 : (Unit) -> FlowStateModel.CompletedState {
    override fun invoke(it: Unit): FlowStateModel.CompletedState {
        return FlowStateModel.CompletedState(Result.Success(it))
    }

}
