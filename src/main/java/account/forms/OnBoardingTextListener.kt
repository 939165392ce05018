/*
 * On each text change, refreshes the field's validation message from isValidSsn, then updates the
 * onboarding form's submit button.
 */
package account.forms

import app.map.route.isValidSsn
import app.map.route.applyValidationMessage
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class OnBoardingTextListener(
    private val field: TelvariaEditText,
    private val form: OnBoardingEditBankingForm
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Shows the message while typing, where the focus listener applies full validation on
        // focus loss.
        field.applyValidationMessage(field.isValidSsn())
        form.updateSubmitButton()
    }
}
