/*
 * Wraps the controller's forgotPassword call as a no-argument function value.
 */
package app.flow

import com.telvaria.live.flow.LoginFlowController

class LoginFlowCallback(private val controller: LoginFlowController): () -> Unit {
    override fun invoke() = controller.forgotPassword()
}
