/*
 * Validates the login email when the field loses focus. An invalid address gets an error message
 * read from the app-wide AppProxy instance, and a valid one has any earlier validation cleared.
 * The login view then updates its submit state in both cases. Gaining focus does nothing.
 */
package app.ui.forms

import app.map.route.isValidEmail
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.view.LoginView
import com.telvaria.live.view.TelvariaEditText
import ui.binding.MultiViewBinding

class LoginEmailValidator(private val binding: MultiViewBinding<*, *, *, *>,
                          private val view: LoginView
): (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            if (!(binding.emailEditText as TelvariaEditText).isValidEmail()) {
                (binding.emailEditText as TelvariaEditText).showError(AppProxy.instance.getString(R.string.login_invalid_email_address))
            } else {
                (binding.emailEditText as TelvariaEditText).resetValidation()
            }

            // Runs after both branches, but only on focus loss.
            view.updateSubmitState()
        }
    }
}
