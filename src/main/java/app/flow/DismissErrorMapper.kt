/*
 * Maps any dialog result to ContextError(null), and LoginErrorHandler4 uses it after the
 * account-deleted dialog.
 */
package app.flow

import app.dialogs.DialogResult

object DismissErrorMapper : (DialogResult) -> CheckoutFlowState.ContextHolder {
    override fun invoke(result: DialogResult): CheckoutFlowState.ContextHolder = CheckoutFlowState.ContextHolder.ContextError(null)
}
