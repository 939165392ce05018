package app.ui.forms

import com.telvaria.live.view.ChangePasswordView.Companion.updateSubmitState
import app.map.route.evaluatePassword
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.ChangePasswordView
import com.telvaria.live.view.PasswordValidationView
import com.telvaria.live.view.TelvariaEditText
import ui.binding.FormBinding

/**
 * Pairs with ChangePasswordTextListener, which never shows an error.
 */
class ChangePasswordFocusListener(private val bindings: FormBinding,
      private val changeView: ChangePasswordView): (Boolean) -> Unit {
    /**
     * Evaluates all password requirements of the new password field and displays an error if any are not met.
     *
     * @param p1 validation runs only when this is `false`.
     */
    override fun invoke(p1: Boolean) {
        // A true argument does nothing, so the error appears only once the argument turns false.
        if (!p1) {
            val password = bindings.newPasswordEditText as TelvariaEditText
            val results = evaluatePassword(password)
            (bindings.passwordValidationView as PasswordValidationView).setPasswordResults(results)
            // Unlike the text listener, this shows the invalid-password message.
            if (!results.isAllRequirementsMet) {
                (bindings.newPasswordEditText as TelvariaEditText).showError(
                    changeView.context.getString(R.string.login_invalid_password)
                )
            } else {
                (bindings.newPasswordEditText as TelvariaEditText).showValid()
            }
            // Submit state is refreshed after the field state is set.
            changeView.updateSubmitState()
        }

    }


}
