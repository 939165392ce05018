/*
 * Whichever dialog button was picked, leads back to the change password screen with the given
 * context.
 */
package app.account

import app.dialogs.DialogResult
import app.flow.ChangePasswordContext
import app.flow.NavState

class PasswordErrorMapper internal constructor(private val result: ChangePasswordContext) : (DialogResult) -> NavState {
    override fun invoke(it: DialogResult): NavState {
        return NavState.ChangePasswordState(result)
    }
}
