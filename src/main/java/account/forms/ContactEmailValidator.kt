/*
 * Re-marks the field from its own current text on each text change, ignoring the passed string,
 * then refreshes the form's submit state.
 */
package account.forms

import app.delivery.offers.ToastHelper
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.ContactInformationForm
import kotlin.jvm.internal.Lambda

class ContactEmailValidator(val editText: TelvariaEditText, val form: ContactInformationForm) :
    Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(value: String) {
        // Empty text clears the marking instead of showing an error.
        if (!ToastHelper.hasText(editText.text)) {
            editText.resetValidation()
        } else {
            editText.showValid()
        }

        form.updateSubmitEnabled()
    }
}
