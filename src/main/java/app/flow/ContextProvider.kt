/*
 * Maps any dismiss result to a new TextValue holder and ignores the result itself.
 */
package app.flow

import app.webview.FlowDismissResult

object ContextProvider : (FlowDismissResult) -> CheckoutFlowState.TextHolderX {
    override fun invoke(it: FlowDismissResult): CheckoutFlowState.TextHolderX {
        return CheckoutFlowState.TextHolderX.TextValue()
    }

}
