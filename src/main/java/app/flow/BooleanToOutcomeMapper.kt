/*
 * Turns a Boolean into a login flow result state by wrapping it as a successful Result, with no
 * promise around it.
 */
package app.flow

import com.elvivan.flowkit.Result

object BooleanToOutcomeMapper : (Boolean) -> LoginFlowState {
    override fun invoke(arg: Boolean): LoginFlowState {
        return arg.let {
            LoginFlowState.ResultState(
                Result.Success(it)
            )
        }
    }
}
