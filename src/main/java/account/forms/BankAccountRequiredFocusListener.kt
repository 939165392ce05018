/*
 * Focus-loss check for a required bank account field: non-blank text shows valid, blank or
 * whitespace-only text calls showError(null).
 */
package account.forms

import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.BankAccountForm

class BankAccountRequiredFocusListener(
    private val field: TelvariaEditText,
    private val form: BankAccountForm
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Gaining focus is ignored.
        if (!hasFocus) {
            if (field.text.isNotBlank()) field.showValid()
            else field.showError(null)
            // The form re-checks its submit state after this field's state is set.
            form.updateSubmitEnabled()
        }
    }
}
