package app.batch.stop

import app.flow.AuthState

/**
 * Stateless, so one shared instance serves every call; the Unit input is ignored.
 */
object SuccessResultFunction : (Unit) -> AuthState.Idle.Success {
    override fun invoke(p1: Unit): AuthState.Idle.Success {
        return AuthState.Idle.Success(Unit)
    }
}
