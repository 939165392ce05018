package app.flow

import com.elvivan.flowkit.Result

/**
 * Wraps completion in a Success result, so both outcomes arrive as AuthState.Succeeded.
 */
object SuccessResultMapper5 : (Unit) -> AuthState.Succeeded {
    override fun invoke(p1: Unit) = AuthState.Succeeded(Result.Success(p1))
}
