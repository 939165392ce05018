package app.account

import app.flow.NavState
import app.flow.SubmitChangePasswordContext

/**
 * Copies the email, old password and new password into a submit context wrapped in DeleteItem.
 */
object ResultToAccountMapper : Function1<ChangePasswordResult, NavState.DeleteState> {
    override fun invoke(result: ChangePasswordResult): NavState.DeleteState {
        return NavState.DeleteState.DeleteItem(SubmitChangePasswordContext(result.email, result.oldPassword, result.newPassword))
    }
}
