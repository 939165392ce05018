package app.flow

/**
 * An object that maps a pending state into a completed state.
 */
object PendingToMessageMapper: (LoginFlowState.PendingState) -> LoginFlowState.CompletedState {
    /**
     * Any pending state completes, and its Unit context is not carried over.
     */
    override fun invoke(it: LoginFlowState.PendingState) =
        when (it) {
            is LoginFlowState.PendingState.PendingStateImpl -> LoginFlowState.CompletedState(Unit)
        }
}
