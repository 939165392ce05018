/*
 * Turns a crashed state into a completed state that wraps a Failure of the same cause, so callers
 * see a crash as an ordinary failed result.
 */
package app.flow

import com.elvivan.flowkit.Result

object ResultMapper : (FlowStateModel.CrashState) -> FlowStateModel.CompletedState {
    override fun invoke(it: FlowStateModel.CrashState): FlowStateModel.CompletedState {
        return when (it) {
            is FlowStateModel.CrashState.CrashedState -> {
                FlowStateModel.CompletedState(
                    Result.Failure(
                        it.cause
                    )
                )
            }

        }
    }
}
