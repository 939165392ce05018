/*
 * Handles a failed login step. It copies the multifactor form into an error state that is flagged
 * true and carries the API error. For the four verification or registration errors, it records an
 * event and returns straight to the login screen with that state. Every other error goes to the
 * flow controller, and the result is mapped through StepEventMapper.
 */
package app.flow

import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.flow.LoginFlowController

class LoginErrorHandler2(
    private val formState: MultifactorContext,
    private val loginFlowController: LoginFlowController,
    private val request: CheckoutFlowState,
) : ((Throwable) -> Promise<*>) {
    override fun invoke(err: Throwable): Promise<*> {
        // A throwable that is not a TelvariaApiError gives e = null, which falls into the else
        // branch.
        val e = err as? TelvariaApiError
        val errorState =
            MultifactorContext(
                formState.driverId,
                formState.email,
                formState.password,
                formState.phone,
                true,
                formState.otp,
                e,
            )

        return when (e) {
            is TelvariaApiError.DriverVerificationCodeIsNotValid,
            is TelvariaApiError.DriverEmailAddressIsNotRegister,
            is TelvariaApiError.IncorrectVerificationCode,
            is TelvariaApiError.DriverInvalidVerificationCode,
            -> {
                loginFlowController.logger.recordEvent(EmptyModelFactory)
                Promise.value(CheckoutFlowState.LoginHolder.LoginUser(errorState))
            }
            else -> loginFlowController.handleError(request.toString(), err).map { StepEventMapper(errorState)(it) }
        }
    }
}
