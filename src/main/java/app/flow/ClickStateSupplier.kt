package app.flow

import app.dialogs.DialogResult

/**
 * Returns a cart error state for any dialog result.
 */
object ClickStateSupplier : (DialogResult) -> CheckoutFlowState.CartHolder.CartError {
    /**
     * The dialog result is ignored; every choice leads to a cart error.
     */
    override fun invoke(it: DialogResult) = CheckoutFlowState.CartHolder.CartError()
}
