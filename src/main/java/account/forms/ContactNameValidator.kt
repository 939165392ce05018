/*
 * Text-change callback that rechecks the field's email format on every edit and refreshes the
 * form's submit state.
 */
package account.forms

import app.map.route.isValidEmail
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.ContactInformationForm
import kotlin.jvm.internal.Lambda

class ContactNameValidator(val editText: TelvariaEditText, val form: ContactInformationForm) :
    Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(value: String) {
        // An address that is not yet valid only clears the marking, so no error shows while
        // typing.
        if (!editText.isValidEmail()) {
            editText.resetValidation()
        } else {
            editText.showValid()
        }
        form.updateSubmitEnabled()
    }
}
