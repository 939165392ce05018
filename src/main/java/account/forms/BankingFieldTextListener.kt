/*
 * On every text change, checks the field again as an expiry date, shows the validation message,
 * then refreshes the banking form's submit button.
 */
package account.forms

import app.map.route.isValidExpiryDate
import app.map.route.applyValidationMessage
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class BankingFieldTextListener(
    private val text: TelvariaEditText,
    private val form: OnBoardingEditBankingForm,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        text.applyValidationMessage(text.isValidExpiryDate())
        form.updateSubmitButton()
    }
}
