/*
 * When the onboarding field loses focus, applies validation using the result of isValidSsn, then
 * asks the banking form to refresh its submit button. Gaining focus does nothing.
 */
package account.forms

import app.map.route.applyValidation
import app.map.route.isValidSsn
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class OnBoardingFocusListener(
    private val field: TelvariaEditText,
    private val form: OnBoardingEditBankingForm
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            field.applyValidation(field.isValidSsn())
            form.updateSubmitButton()
        }
    }
}
