/*
 * On every text change, marks the field valid or resets its validation according to the name
 * check, then updates the owner's done button.
 */
package account.forms

import app.map.route.isValidName
import com.telvaria.live.view.TelvariaEditText

class FieldToggleHandler(
    private val text: TelvariaEditText,
    private val owner: VehicleEditView,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        if (!text.isValidName()) {
            text.resetValidation()
        } else {
            text.showValid()
        }

        owner.updateDoneButton()
    }
}
