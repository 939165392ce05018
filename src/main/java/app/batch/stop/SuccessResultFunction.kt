package app.batch.stop

import app.flow.AuthState

/**
 * Stateless, so one shared instance serves every call; the screen's result is ignored.
 */
object SuccessResultFunction : (Any) -> AuthState.Idle.Success {
    override fun invoke(p1: Any): AuthState.Idle.Success {
        return AuthState.Idle.Success(Unit)
    }
}
