/*
 * Text-change callback that checks the field itself, not the passed string: it resets validation
 * while isValidName fails, shows valid once it passes, then revalidates the form.
 */
package account.forms

import app.map.route.isValidName
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditVehicleForm

class VehicleTextWatcherAction(
    private val textField: TelvariaEditText,
    private val form: OnBoardingEditVehicleForm
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (!textField.isValidName()) {
            textField.resetValidation()
        } else {
            textField.showValid()
        }
        form.validateForm()
    }
}
