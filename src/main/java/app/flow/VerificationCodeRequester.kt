/*
 * Starts the multifactor step after authentication. It builds a new context from the authenticated
 * driver and the stored credentials, then asks the auth API to send a verification code. The reply
 * is mapped through StateActionMapper, and failures are routed through LoginErrorHandler.
 */
package app.flow

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.telvaria.live.app.AppProxy
import com.telvaria.live.flow.LoginFlowController
import com.telvaria.live.models.auth.DriverAuthentication

class VerificationCodeRequester(
    private val registration: MultifactorContext,
    private val flowController: LoginFlowController,
    private val errorHandlerState: CheckoutFlowState
) : (DriverAuthentication?) -> Promise<*> {
    override fun invoke(registered: DriverAuthentication?): Promise<*> {
        // A missing authentication yields driver id 0, passed as the text "0".
        val multifactor = MultifactorContext(
            (registered?.driverId ?: 0).toString(),
            registration.email,
            registration.password,
            registered?.mobileNo,
            true
        )

        AppProxy.getInstance().driverSessionManager

        // The driver id and phone are asserted non-null, so a null in either throws before any
        // request is made.
        return AppProxy.getInstance().buildApiManager()
            .authApi.requestVerificationCode(multifactor.driverId!!, multifactor.phone!!)
            .map { StateActionMapper(multifactor)(it) }
            .recover { LoginErrorHandler(flowController, errorHandlerState)(it) as Promise<CheckoutFlowState.UserHolder?> }
    }
}
