/*
 * Wraps the login flow controller's dismiss call as a no-argument function.
 */
package app.flow

import com.telvaria.live.flow.LoginFlowController

class ControllerDismissAction(val loginFlowController: LoginFlowController) : Function0<Unit> {
    override fun invoke() {
        loginFlowController.dismiss()
    }
}
