package app.flow

/**
 * A started pending state always maps to FinishedState with Unit.
 */
object ContextMapper : (AuthState.PendingState) -> AuthState.FinishedState {
    override fun invoke(it: AuthState.PendingState): AuthState.FinishedState {
        return when (it) {
            is AuthState.PendingState.Start -> {
                AuthState.FinishedState(
                    Unit
                )
            }
        }
    }
}
