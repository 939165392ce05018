/*
 * Handles an error by passing the checkout state's string form and the error to the controller's
 * showErrorDialog. Whatever the dialog returns is then turned into a user error state through
 * ViewEventToActionMapper.
 */
package app.flow

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.flow.LoginFlowController

class LoginRetryHandler(
    val controller: LoginFlowController,
    val state: CheckoutFlowState,
) : (Throwable) -> Promise<*> {
    override fun invoke(error: Throwable): Promise<*> {
        return controller.showErrorDialog(state.toString(), error).map { ViewEventToActionMapper(it) }
    }

}
