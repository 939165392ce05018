/*
 * Text-change callback that checks the field's current text rather than the passed string, shows
 * the outcome through applyValidationMessage, then asks the form to refresh submit enabling.
 */
package account.forms

import app.map.route.applyValidationMessage
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.BankAccountForm

class RoutingNumberAction(
    private val textField: TelvariaEditText,
    private val form: BankAccountForm
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Valid only when the field holds exactly 9 characters.
        val isValid = textField.text.length == 9
        textField.applyValidationMessage(isValid)
        form.updateSubmitEnabled()
    }
}
