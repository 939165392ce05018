package account.forms

import app.map.route.applyValidation
import app.map.route.isValidCvv
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.DebitCardForm
import kotlin.jvm.internal.Lambda

class DebitCardFocusHandler(
    val editText: TelvariaEditText,
    val form: DebitCardForm
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        // Only on focus loss; uses applyValidation where typing uses applyValidationMessage, both fed by
        // isValidCvv.
        if (!hasFocus) {
            editText.applyValidation(editText.isValidCvv())
            form.updateSubmitEnabled()
        }
    }
}
