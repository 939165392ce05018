/*
 * Wraps the controller's logout as a callback that takes no arguments and returns nothing.
 */
package app.flow

import com.telvaria.live.flow.LoginFlowController

public class LogoutAction(private val controller: LoginFlowController) : () -> Unit {
    override fun invoke() {
        controller.logout()
    }
}
