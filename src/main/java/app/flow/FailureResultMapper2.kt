package app.flow

import com.elvivan.flowkit.Result

/**
 * An object that maps a crash error value into a result state.
 * Returns a ResultState with a Failure result delivering the error.
 */
object FailureResultMapper2 : (NavState.CrashState) -> NavState.ResultState {
    /**
     * The error is wrapped in Result.Failure as it is, and reaches whoever consumes the
     * ResultState.
     */
    override fun invoke(it: NavState.CrashState): NavState.ResultState =
            when(it) {
                is NavState.CrashState.CrashError -> NavState.ResultState(Result.Failure(it.error!!))
            }
}
