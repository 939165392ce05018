/*
 * Text-change callback that reruns the CVV check on every edit, passes the result to
 * applyValidationMessage on the field, then refreshes the form's submit state.
 */
package account.forms

import app.map.route.isValidCvv
import app.map.route.applyValidationMessage
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.DebitCardForm
import kotlin.jvm.internal.Lambda

class DebitCardTextHandler(
    val editText: TelvariaEditText,
    val form: DebitCardForm
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        editText.applyValidationMessage(editText.isValidCvv())
        form.updateSubmitEnabled()
    }
}
