/*
 * On focus loss the field passes only when its text is exactly five characters, e.g. "12345" but
 * not "1234" or "123456". The submit button is then refreshed.
 */
package account.forms

import app.map.route.applyValidation
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class OnBoardingRoutingFocusListener(
    private val field: TelvariaEditText,
    private val form: OnBoardingEditBankingForm
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            field.applyValidation(field.text.length == 5)
            form.updateSubmitButton()
        }
    }
}
