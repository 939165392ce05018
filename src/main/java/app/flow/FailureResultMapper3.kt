/*
 * Wraps a failure's info in a Result.Failure inside a ResultState, so failures travel as ordinary
 * results.
 */
package app.flow

import com.elvivan.flowkit.Result

object FailureResultMapper3 : (LoginFlowState.FailureState) -> LoginFlowState.ResultState  {
    override fun invoke(state: LoginFlowState.FailureState) = when (state) {
        is LoginFlowState.FailureState.FailureStateValue -> LoginFlowState.ResultState(Result.Failure(state.info))
    }
}
