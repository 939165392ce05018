/*
 * Maps a terminal state to the next login state: an empty one becomes LoadingState and one with a
 * context becomes CompletedState, both carrying only Unit.
 */
package app.flow

object VerificationStateMapper : Function1<LoginFlowState.TerminalState, LoginFlowState?> {
    override fun invoke(it: LoginFlowState.TerminalState): LoginFlowState? {
        return when (it) {
            is LoginFlowState.TerminalState.TerminalEmptyState -> LoginFlowState.LoadingState(
                Unit
            )
            is LoginFlowState.TerminalState.TerminalContextState -> LoginFlowState.CompletedState(
                Unit
            )
        }
    }
}
