/*
 * On each text change, refreshes the validation message for the exact five-character rule, then
 * the form's submit button.
 */
package account.forms

import app.map.route.applyValidationMessage
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class OnBoardingRoutingTextListener(
    private val field: TelvariaEditText,
    private val form: OnBoardingEditBankingForm
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Length counts every character, spaces included.
        field.applyValidationMessage(field.text.length == 5)
        form.updateSubmitButton()
    }
}
