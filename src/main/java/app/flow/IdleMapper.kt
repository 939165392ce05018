package app.flow

/**
 * A Ready idle state always maps to Cancelled with Unit.
 */
object IdleMapper : (AuthState.Idle) -> AuthState.Cancelled {
    override fun invoke(it: AuthState.Idle): AuthState.Cancelled {
        return when (it) {
            is AuthState.Idle.Ready -> {
                AuthState.Cancelled(
                    Unit
                )
            }
        }
    }
}
