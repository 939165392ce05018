package app.flow

import com.telvaria.live.flow.LoginFlowController

/**
 * Performs a log out action on the login user.
 * @param controller An instance of the login controller.
 */
class LoginLogoutAction(private val controller: LoginFlowController) : () -> Unit {
    override fun invoke() {
        // Any exception from logout propagates, since nothing here catches it.
        controller.logout()
    }
} // class LoginLogoutAction
