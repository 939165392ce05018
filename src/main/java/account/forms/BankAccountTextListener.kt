/*
 * Revalidates a bank account field on each text change and then refreshes the form's submit state.
 */
package account.forms

import app.map.route.applyValidationMessage
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.BankAccountForm

class BankAccountTextListener(
    private val field: TelvariaEditText,
    private val form: BankAccountForm
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Whitespace-only text is treated as empty, so it fails validation.
        field.applyValidationMessage(field.text.isNotBlank())
        form.updateSubmitEnabled()
    }
}
