package app.flow

/**
 * A Waiting pending state always maps to Finished with Unit.
 */
object ContextMapper : (AuthState.Pending) -> AuthState.Finished {
    override fun invoke(it: AuthState.Pending): AuthState.Finished {
        return when (it) {
            is AuthState.Pending.Waiting -> {
                AuthState.Finished(
                    Unit
                )
            }
        }
    }
}
