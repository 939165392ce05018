/*
 * Maps any dialog result to ContextError(null), and LoginErrorHandler4 uses it after showing an
 * unmatched error.
 */
package app.flow

import app.dialogs.DialogResult

object NullErrorMapper : (DialogResult) -> CheckoutFlowState.ContextHolder {
    override fun invoke(result: DialogResult): CheckoutFlowState.ContextHolder = CheckoutFlowState.ContextHolder.ContextError(null)
}
