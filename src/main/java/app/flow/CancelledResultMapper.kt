/*
 * Maps an unstarted auth state straight to success: Start becomes a Succeeded state holding
 * Result.Success(Unit).
 */
package app.flow

import com.elvivan.flowkit.Result

object CancelledResultMapper : (AuthState.UnstartedState) -> AuthState.SucceededState {
    /**
     * The success carries only Unit, so no value reaches the caller.
     */
    override fun invoke(action: AuthState.UnstartedState) =
        when ( action ) {
            is AuthState.UnstartedState.Start ->
                AuthState.SucceededState(
                    Result.Success( Unit )
                )
        }
}
