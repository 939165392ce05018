/*
 * Records an event through the controller's logger, passing DefaultCommandFactory, then returns
 * OfferError() regardless of its Unit input.
 */
package app.flow

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.flow.LoginFlowController

class LoginEventRecorder(
    val controller: LoginFlowController
) : (Unit) -> CheckoutFlowState.OfferHolder2 {

    override operator fun invoke(
        value: Unit
    ): CheckoutFlowState.OfferHolder2 {
        val flags =
            LoginFlowController.defaultCode
        // The factory object itself is passed here, not an event it produced.
        controller.logger.recordEvent(
            DefaultCommandFactory
        )
        return CheckoutFlowState.OfferHolder2.OfferError()
    }
}
