package app.flow

import com.elvivan.flowkit.Result

/**
 * A pending unstarted state always becomes success carrying Unit.
 */
object SuccessResultMapper4 : (AuthState.Unstarted) -> AuthState.Succeeded {
    override fun invoke(action: AuthState.Unstarted) =
        when ( action ) {
            is AuthState.Unstarted.Prepared ->
                AuthState.Succeeded(
                    Result.Success( Unit )
                )
        }
}
