/*
 * Focus-change callback that, when the field loses focus, marks it valid at exactly 9 characters,
 * otherwise shows an error, then asks the form to refresh submit enabling.
 */
package account.forms

import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.BankAccountForm

class BankFocusAction(
    private val textField: TelvariaEditText,
    private val form: BankAccountForm
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            if (textField.text.length != 9) {
                textField.showError(null)
            } else {
                textField.showValid()
            }
            form.updateSubmitEnabled()
        }
    }
}
