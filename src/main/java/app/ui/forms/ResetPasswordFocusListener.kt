package app.ui.forms

import app.map.route.evaluatePassword
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PasswordValidationView
import com.telvaria.live.view.PrimaryButton
import com.telvaria.live.view.ResetPasswordView
import com.telvaria.live.view.TelvariaEditText
import ui.binding.ConstraintViewBinding

/**
 * Implements (Boolean) -> Unit so an instance can be passed wherever such a lambda is expected.
 */
class ResetPasswordFocusListener(private val bindings: ConstraintViewBinding,
                                 private val resetView: ResetPasswordView): (Boolean) -> Unit  {
    /**
     * Invokes the listener with the certain behavior based on whether the password is valid.
     *
     * @param p1 validation of the new password field runs only when this is `false`.
     */
    override fun invoke(p1: Boolean) {
        // A true argument does nothing; the error and the button state change only on false.
        if (!p1) {
            val password = bindings.newPasswordEditText as TelvariaEditText
            val results = evaluatePassword(password)
            (bindings.container as PasswordValidationView).setPasswordResults(results)
            // Unmet requirements show an error message here instead of only clearing the field
            // state.
            if (!results.isAllRequirementsMet) {
                (bindings.newPasswordEditText as TelvariaEditText).showError(
                    resetView.context.getString(
                        R.string.login_invalid_password
                    )
                )
            } else {
                (bindings.newPasswordEditText as TelvariaEditText).showValid()
            }

            /**
             * Enable the submit button only when all password requirements are met.
             *
             * Retrieves the current password from the binding, evaluates all password requirements,
             * and enables or disables the submit button based on whether all requirements are satisfied.
             *
             */
            val pw = resetView.binding.newPasswordEditText as TelvariaEditText

            // The button reads the field through resetView.binding rather than bindings and
            // evaluates it a second time.
            val reqs = evaluatePassword(pw)

            // The submit button follows this second evaluation, not the results shown above.
            val allMet = reqs.isAllRequirementsMet
            (resetView.binding.secondView   as PrimaryButton).setEnabledState(allMet)
        }

    }


}
