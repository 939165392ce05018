/*
 * Focus-change callback: when the field loses focus, runs validateNotEmpty on it and then
 * validateForm on the vehicle form; gaining focus does nothing.
 */
package account.forms

import app.map.route.validateNotEmpty
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditVehicleForm

class VehicleFormClearAction(
    private val textField: TelvariaEditText,
    private val form: OnBoardingEditVehicleForm
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            textField.validateNotEmpty()
            form.validateForm()
        }
    }
}
