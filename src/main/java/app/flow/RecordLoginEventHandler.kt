/*
 * Once a multifactor code is accepted, logs the valid-code analytics event and returns a login
 * result built from the stored registration credentials.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.flow.LoginFlowController

class RecordLoginEventHandler(
    private val flowController: LoginFlowController,
    private val registration: MultifactorContext
) : (Unit) -> CheckoutFlowState.LoginHolder.LoginResult {
    override fun invoke(unit: Unit): CheckoutFlowState.LoginHolder.LoginResult {
        flowController.logger.recordEvent { NamedAnalyticsEvent.MfaCodeValidEvent() }

        // A missing email or password becomes an empty string instead of a null.
        return CheckoutFlowState.LoginHolder.LoginResult(
            Credentials(
            registration.email ?: "",
            registration.password ?: ""
        ))
    }
}
