package app.account

import app.flow.NavState
import app.flow.SubmitChangePasswordContext

/**
 * Copies the email, old password and new password into the context of the password submission.
 */
object ResultToAccountMapper : Function1<ChangePasswordResult, NavState> {
    override fun invoke(result: ChangePasswordResult): NavState {
        return NavState.SubmitPasswordState(SubmitChangePasswordContext(result.email, result.oldPassword, result.newPassword))
    }
}
