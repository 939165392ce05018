/*
 * Handles a failed call. A DriverEmailAddressIsNotRegister API error becomes an already resolved
 * promise of a cart value holding the email from state, a null otp and the error. Every other
 * error goes to the login controller's handleError, tagged with flowState's string form, and its
 * result is wrapped in ClickStateSupplier.
 */
package app.flow

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.flow.LoginFlowController

class DriverEmailNotRegisteredHandler(
    val state: MultifactorContext,
    val loginController: LoginFlowController,
    val flowState: CheckoutFlowState
): (Throwable) -> Any
{
    // The return type is Any, so the two branches' promises share no common type and callers must
    // handle each.
    override fun invoke(err: Throwable): Any {
        // Any error that is not a TelvariaApiError casts to null and falls through to the else
        // branch.
        return when (val error = err as? TelvariaApiError) {
            is TelvariaApiError.DriverEmailAddressIsNotRegister -> Promise.value(
                CheckoutFlowState.CartHolder.CartValue(
                    MultifactorContext(
                        email = state.email,
                        otp = null,
                        err = error
                    )
                )
            )
            else -> loginController.handleError(flowState.toString(),err).map { ClickStateSupplier(it) }
        }
    }
}
