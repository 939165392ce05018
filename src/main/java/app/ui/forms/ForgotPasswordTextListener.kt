package app.ui.forms

import app.map.route.isValidEmail
import com.telvaria.live.view.ForgotPasswordView

class ForgotPasswordTextListener(private val forgotView: ForgotPasswordView): (String) -> Unit {
    /**
     * Invokes the listener with real-time email validation as the user types.
     * Enables or disables the "Send Code" button based on whether the email is valid.
     *
     * @param changedText The current text in the email field.
     */
    override fun invoke(changedText: String) {
        // changedText is ignored; validity is read from the email field itself.
        val isValid = forgotView.emailEditText.isValidEmail()

        // Invalid input only clears the state, so no error is shown while typing.
        if (!isValid) {
            forgotView.emailEditText.resetValidation()
        } else {
            forgotView.emailEditText.showValid()
        }

        // The button follows the same single check as the field state.
        forgotView.sendCodeButton.setEnabledState(isValid)
    }


}
