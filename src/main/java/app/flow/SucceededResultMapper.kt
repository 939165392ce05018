package app.flow

import com.elvivan.flowkit.Result

/**
 * Wraps completion in a Success result, so both outcomes arrive as AuthState.SucceededState.
 */
object SucceededResultMapper : (Unit) -> AuthState.SucceededState {
    override fun invoke(p1: Unit) = AuthState.SucceededState(Result.Success(p1))
}
