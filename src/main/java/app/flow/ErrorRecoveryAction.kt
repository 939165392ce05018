package app.flow

import app.dialogs.DialogResult

/**
 * After the error dialog of a failed code check, goes back to the code screen with the email, the
 * code and the error.
 */
class ErrorRecoveryAction(
    private val state: SubmitMultifactorContext,
    private val error: Throwable,
) : (DialogResult) -> CheckoutFlowState.ItemHolder.ItemCart {
    override fun invoke(result: DialogResult) =
        CheckoutFlowState.ItemHolder.ItemCart(MultifactorContext(email = state.email, otp = state.otp, err = error))
}
