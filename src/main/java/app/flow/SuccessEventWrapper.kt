/*
 * Wraps the flag of a ToggleFlag in Result.Success inside a NavState.ResultState, so every input
 * yields a success.
 */
package app.flow

import com.elvivan.flowkit.Result

object SuccessEventWrapper : (NavState.ToggleState) -> NavState.ResultState {
    override fun invoke(toggleState: NavState.ToggleState): NavState.ResultState = when (toggleState) {
        is NavState.ToggleState.ToggleFlag -> NavState.ResultState(Result.Success(toggleState.flag))
    }
}
