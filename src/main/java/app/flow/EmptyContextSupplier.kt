package app.flow

/**
 * A lambda which returns TerminalContextState with `Unit`.
 */
object EmptyContextSupplier : () -> LoginFlowState.TerminalState.TerminalContextState {
    /**
     * Each call builds a new TerminalContextState; Unit is its only possible context.
     */
    override fun invoke(): LoginFlowState.TerminalState.TerminalContextState = LoginFlowState.TerminalState.TerminalContextState(Unit)
} // object EmptyContextSupplier
