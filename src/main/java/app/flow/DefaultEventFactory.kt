/*
 * Produces a new TerminalContextState(Unit) on each call and takes no arguments.
 */
package app.flow

object DefaultEventFactory : () -> LoginFlowState.TerminalState.TerminalContextState {
    override fun invoke(): LoginFlowState.TerminalState.TerminalContextState = LoginFlowState.TerminalState.TerminalContextState(Unit)
}
