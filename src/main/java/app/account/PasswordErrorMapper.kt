package app.account

import app.dialogs.DialogResult
import app.flow.ChangePasswordContext
import app.flow.NavState

/**
 * Any dialog result leads back to the form, carrying the stored context.
 */
class PasswordErrorMapper internal constructor(private val result: ChangePasswordContext) : Function1<DialogResult, NavState.MoveState> {
    override fun invoke(it: DialogResult): NavState.MoveState {
        // The dialog result itself is ignored.
        return NavState.MoveState.MoveItem(result)
    }
}
