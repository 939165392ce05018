/*
 * Maps any dialog result, whatever its value, to a fresh UserError holder.
 */
package app.flow

import app.dialogs.DialogResult

object LoginEventMapper : Function1<DialogResult, CheckoutFlowState.UserHolder> {
    override fun invoke(it: DialogResult): CheckoutFlowState.UserHolder {
        return CheckoutFlowState.UserHolder.UserError()
    }
}
