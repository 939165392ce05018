package app.flow

import com.elvivan.flowkit.Result

/**
 * Turns a failure into a succeeded state that carries a Failure result.
 */
object FailureResultMapper : (AuthState.Errored) -> AuthState {
    override fun invoke(p1: AuthState.Errored) = when(p1) {
        is AuthState.Errored.Cause -> AuthState.Succeeded(Result.Failure(p1.cause))
    }
}
