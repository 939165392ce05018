/*
 * Discards the dialog result and returns a new user error holder on every call, whatever the
 * dialog reported.
 */
package app.flow

import app.dialogs.DialogResult

object ViewEventToActionMapper : (DialogResult) -> CheckoutFlowState.UserHolder {
    override fun invoke(arg: DialogResult): CheckoutFlowState.UserHolder {
        return arg.let {
           CheckoutFlowState.UserHolder.UserError()
        }
    }
}
