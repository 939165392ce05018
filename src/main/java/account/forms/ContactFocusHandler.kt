/*
 * Focus-change callback that checks the field's email format only when focus leaves, marking it
 * valid or in error, then refreshes the form's submit state.
 */
package account.forms

import app.map.route.isValidEmail
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.ContactInformationForm
import kotlin.jvm.internal.Lambda

class ContactFocusHandler(val editText: TelvariaEditText, val form: ContactInformationForm) :
    Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            if (editText.isValidEmail()) {
                editText.showValid()
            } else {
                editText.showError(null)
            }

            form.updateSubmitEnabled()
        }
    }
}
