/*
 * Wraps a FlagStateValue's value in Result.Success inside a ResultState. Other input throws
 * ClassCastException.
 */
package app.flow

import com.elvivan.flowkit.Result

public val SuccessResultMapper: (Any) -> Any = {
    when (val state = (it as LoginFlowState.FlagState)) {
        is LoginFlowState.FlagState.FlagStateValue -> LoginFlowState.ResultState(
            Result.Success(state.value)
        )
    }
}
