/*
 * Turns a reported error state into a succeeded state that carries a Result.Failure holding the
 * same cause.
 */
package app.flow

import com.elvivan.flowkit.Result

object FailureResultMapper : (AuthState.ErroredState) -> AuthState {
    override fun invoke(p1: AuthState.ErroredState) = when(p1) {
        is AuthState.ErroredState.Reported -> AuthState.SucceededState(Result.Failure(p1.cause))
    }
}
