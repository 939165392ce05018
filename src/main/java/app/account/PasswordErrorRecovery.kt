/*
 * Turns a failed password change back into the change password screen, carrying the submitted
 * values and the error. Incorrect or too-short password errors return there at once. Any other
 * error first goes through the controller's error dialog, keyed by the state's text.
 */
package app.account

import app.flow.ChangePasswordContext
import app.flow.NavState
import app.flow.SubmitChangePasswordContext
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController
import com.telvaria.live.api.errors.TelvariaApiError

class PasswordErrorRecovery internal constructor(
    private val credentials: SubmitChangePasswordContext,
    private val controller: AccountFlowController,
    private val state: NavState
) : Function1<Throwable, Promise<NavState>> {
    override fun invoke(e: Throwable): Promise<NavState> {
        val result = ChangePasswordContext(credentials.email, credentials.oldPassword, credentials.newPassword, credentials.newPassword, e)
        // Any other throwable type fails here with a ClassCastException.
        val apiError = e as TelvariaApiError
        return when {
            apiError is TelvariaApiError.IncorrectPassword || apiError is TelvariaApiError.PasswordToShort -> Promise.value(NavState.ChangePasswordState(result))
            else -> controller.showError(state.toString(), e)
                .map(transform = PasswordErrorMapper(result))
        }
    }
}
