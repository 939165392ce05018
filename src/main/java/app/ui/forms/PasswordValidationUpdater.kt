/*
 * Rechecks the new password on each call and passes the results to the validation view. It marks
 * the field valid when every requirement is met and resets its validation otherwise. It then
 * enables the button only when the password passes. The string argument is ignored, and the text
 * is read from the field.
 */
package app.ui.forms

import com.telvaria.live.view.PasswordValidationView
import com.telvaria.live.view.PrimaryButton
import com.telvaria.live.view.ResetPasswordView
import com.telvaria.live.view.TelvariaEditText
import app.map.route.evaluatePassword
import ui.binding.ConstraintViewBinding

class PasswordValidationUpdater(
    private val binding: ConstraintViewBinding,
    private val view: ResetPasswordView
) : (String) -> Unit {
    override fun invoke(p1: String) {
        evaluatePassword(binding.newPasswordEditText as TelvariaEditText).apply {
            (binding.container as PasswordValidationView).setPasswordResults(this)

            if (!isAllRequirementsMet) {
                (binding.newPasswordEditText as TelvariaEditText).resetValidation();
            } else {
                (binding.newPasswordEditText as TelvariaEditText).showValid();
            }

            // The button state comes from a second evaluation of view.binding's field, not from
            // the result computed above.
            view.binding.newPasswordEditText.let {
                evaluatePassword(it as TelvariaEditText).isAllRequirementsMet
            }.let { (view.binding.secondView as PrimaryButton).setEnabledState(it) }
        }
    }
}
