/*
 * When the field loses focus, checks it as an expiry date, shows the result, then refreshes the
 * banking form's submit button.
 */
package account.forms

import app.map.route.isValidExpiryDate
import app.map.route.applyValidation
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class BankingFieldFocusListener(
    private val text: TelvariaEditText,
    private val form: OnBoardingEditBankingForm,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Gaining focus does nothing.
        if (!p1) {
            text.applyValidation(text.isValidExpiryDate())
            form.updateSubmitButton()
        }
    }
}
