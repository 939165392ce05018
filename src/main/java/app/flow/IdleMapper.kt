package app.flow

/**
 * A Success idle state always maps to CancelledState with Unit.
 */
object IdleMapper : (AuthState.Idle) -> AuthState.CancelledState {
    override fun invoke(it: AuthState.Idle): AuthState.CancelledState {
        return when (it) {
            is AuthState.Idle.Success -> {
                AuthState.CancelledState(
                    Unit
                )
            }
        }
    }
}
