/*
 * Focus-change callback: when the field loses focus, runs validateName on it and then validateForm
 * on the vehicle form; gaining focus does nothing.
 */
package account.forms

import app.map.route.validateName
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditVehicleForm

class VehicleClearAction(
    private val textField: TelvariaEditText,
    private val form: OnBoardingEditVehicleForm
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            textField.validateName()
            form.validateForm()
        }
    }
}
