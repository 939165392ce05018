package app.ui.forms

import com.telvaria.live.view.ChangePasswordView.Companion.updateSubmitState
import app.map.route.evaluatePassword
import com.telvaria.live.view.ChangePasswordView
import com.telvaria.live.view.PasswordValidationView
import com.telvaria.live.view.TelvariaEditText
import ui.binding.FormBinding

class ChangePasswordTextListener(private val bindings: FormBinding,
      private val changeView: ChangePasswordView): (String) -> Unit {
    /**
     * Invokes the listener with real-time password validation as the user types.
     *
     * @param p1 The current text in the new password field.
     */
    override fun invoke(p1: String) {
        // p1 is ignored; the text is read from the field itself.
        val password = bindings.newPasswordEditText as TelvariaEditText
        val results = evaluatePassword(password)
        (bindings.passwordValidationView as PasswordValidationView).setPasswordResults(results)
        // While typing, unmet requirements only clear the field state; ChangePasswordFocusListener
        // shows the error message.
        if (!results.isAllRequirementsMet) {
            (bindings.newPasswordEditText as TelvariaEditText).resetValidation()
        } else {
            (bindings.newPasswordEditText as TelvariaEditText).showValid()
        }
        // Runs on every change after the field state is set, so the submit state sees the latest
        // input.
        changeView.updateSubmitState()
    }

}
