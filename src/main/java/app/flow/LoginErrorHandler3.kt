/*
 * On an error, shows it through the login flow controller, labelled with the pending state's text,
 * then maps the dialog's result into an OfferItem built from the reset request and that same
 * error.
 */
package app.flow

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.flow.LoginFlowController
import app.flow.CheckoutFlowState.OfferHolder2.OfferItem

class LoginErrorHandler3(
    private val controller: LoginFlowController,
    private val pendingAction: CheckoutFlowState,
    private val request: SubmitResetPasswordContext
) : (Throwable) -> Promise<OfferItem> {
    override fun invoke(err: Throwable) = controller.showError(pendingAction.toString(), err).map(transform = ResetPasswordErrorMapper(request, err))
}
