package app.flow

import app.dialogs.DialogResult

/**
 * The dialog result is not inspected. Every outcome yields a new UserError state.
 */
object ViewEventToActionMapper : (DialogResult) -> CheckoutFlowState {
    override fun invoke(arg: DialogResult): CheckoutFlowState {
        return arg.let {
           CheckoutFlowState.UserHolder.UserError()
        }
    }
}
