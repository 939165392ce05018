/*
 * Handles focus changes on the forgot-password email field. When focus leaves, it checks the
 * address and marks the field with an error or a valid state. It then enables the send-code button
 * only for a valid address. Gaining focus does nothing.
 */
package app.ui.forms

import app.map.route.isValidEmail
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.ForgotPasswordView

class ForgotPasswordEmailHandler(private val view: ForgotPasswordView
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            val validated = view.emailEditText.isValidEmail()
            if (!validated) {
                view.emailEditText.showError(view.context.getString(R.string.login_invalid_email_address))
            } else {
                view.emailEditText.showValid()
            }

            view.sendCodeButton.setEnabledState(validated)
        }
    }
}
