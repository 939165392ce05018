/*
 * Focus-change callback that, on focus loss, marks the field valid when it holds any text and in
 * error when it is empty, then refreshes the form's submit state.
 */
package account.forms

import app.map.route.isNotEmpty
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.ContactInformationForm
import kotlin.jvm.internal.Lambda

class ContactFormValidator(val editText: TelvariaEditText, val form: ContactInformationForm) :
    Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            if (editText.isNotEmpty()) {
                editText.showValid()
            } else {
                editText.showError(null)
            }
            form.updateSubmitEnabled()
        }
    }
}
