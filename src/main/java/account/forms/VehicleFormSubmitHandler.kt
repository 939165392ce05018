/*
 * Passes a submitted vehicle to the form's accountFormListener, and does nothing when no listener
 * is set.
 */
package account.forms

import app.flow.AccountVehicle
import com.telvaria.live.view.account.AccountVehicleForm

internal class VehicleFormSubmitHandler(
    private val form: AccountVehicleForm,
) : Function1<AccountVehicle, Unit> {
    override fun invoke(p1: AccountVehicle) {
        form.accountFormListener?.onResult(p1)
    }
}
