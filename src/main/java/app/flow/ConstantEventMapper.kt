/*
 * Turns any FlowResult into TerminalContextState(Unit), and the output is the same whatever the
 * result holds.
 */
package app.flow

import app.webview.FlowResult

object ConstantEventMapper : (FlowResult) -> LoginFlowState.TerminalState.TerminalContextState {
    override fun invoke(result: FlowResult): LoginFlowState.TerminalState.TerminalContextState =
        LoginFlowState.TerminalState.TerminalContextState(Unit)
}
