/*
 * Turns an API failure in the multifactor login flow into the next flow promise. The three
 * verification errors record an analytics event and resolve at once to an ItemCart with a new
 * MultifactorContext keeping the email and otp. Every other error goes to the controller's
 * handleApiError, keyed by the session's string form, and its result is mapped through
 * ErrorRecoveryAction.
 */
package app.flow

import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.flow.LoginFlowController

class ApiErrorHandler(val loginFlowController: LoginFlowController, val state: SubmitMultifactorContext, val session: CheckoutFlowState) : Function1<Throwable, Promise<*>> {
    override fun invoke(err: Throwable): Promise<*> {
        return when (err) {
            // Verification failures go back to the multifactor step carrying the error
            is TelvariaApiError.DriverVerificationCodeIsNotValid, is TelvariaApiError.DriverEmailAddressIsNotRegister, is TelvariaApiError.IncorrectVerificationCode -> {
                recordEvent(loginFlowController.analyticsLogger(), EmptyModelFactory)
                val context = MultifactorContext(email = state.email, otp = state.otp, err = err)
                Promise.value(CheckoutFlowState.ItemHolder.ItemCart(context))
            }
            else -> loginFlowController.handleApiError(session.toString(), err).map(transform = ErrorRecoveryAction(state, err))
        }
    }
}
