/*
 * Decides, for each type of login error, how the checkout flow continues, and always returns a
 * Promise of a ContextHolder. Invalid attempts and unmatched errors go through
 * controller.showError, and a deleted account gets an info dialog. An incomplete registration
 * shows no UI and starts multifactor entry with the submitted credentials.
 */
package app.flow

import app.dialogs.AlertPresenter
import reporting.ErrorReporter
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.app.AppProxy
import com.telvaria.live.flow.LoginFlowController

class LoginErrorHandler4(
    val controller: LoginFlowController,
    val state: CheckoutFlowState,
    val request: Credentials
) : (Throwable) -> Promise<out CheckoutFlowState.ContextHolder> {
    override fun invoke(err: Throwable): Promise<out CheckoutFlowState.ContextHolder> = when (err) {
        is TelvariaApiError.InvalidLoginAttempt -> {
            controller.logger.recordEvent(NewEarningsFactory)
            // The dialog outcome goes through an ApiErrorToEventMapper built from this same err.
            controller.showError(state.toString(), err).map { ApiErrorToEventMapper(err)(it) }
        }
        is TelvariaApiError.DriverAccountDeletedError -> {
            controller.showDialog(
                controller.getString(R.string.generic_info),
                controller.getString(R.string.login_account_deleted_info),
                controller.getString(R.string.generic_ok)
            ).map { DismissErrorMapper(it) }
        }
        is TelvariaApiError.DriverRegistrationIncompletePleaseVerifyMobileNo -> {
            // The promise resolves at once with a ContextCart whose MultifactorContext carries the
            // request's username and password.
            Promise.value(CheckoutFlowState.ContextHolder.ContextCart(
                MultifactorContext(
                    AppProxy.instance.tzOnce(),
                    request.username,
                    request.password
                )
            ))
        }
        else -> {
            // Only this branch reports to ErrorReporter, and its dialog outcome then maps to
            // ContextError(null) through NullErrorMapper.
            ErrorReporter.getInstance().report(err)
            controller.showError(state.toString(), err).map { NullErrorMapper(it) }
        }
    }
}
