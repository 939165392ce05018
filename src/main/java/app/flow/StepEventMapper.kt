/*
 * Ignores the dialog result and always returns a login-user holder carrying the multifactor
 * context given at construction.
 */
package app.flow

import app.dialogs.DialogResult

class StepEventMapper(
    val item: MultifactorContext,
) : (DialogResult) -> CheckoutFlowState.LoginHolder {
    override fun invoke(arg: DialogResult): CheckoutFlowState.LoginHolder {
        return arg.let { CheckoutFlowState.LoginHolder.LoginUser(item) }
    }
}
