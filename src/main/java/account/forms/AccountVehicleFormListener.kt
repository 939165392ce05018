package account.forms

import app.flow.AccountVehicle

/** What the account screen hears from the vehicle form: a vehicle submitted, added or updated. */
interface AccountVehicleFormListener {
    fun onResult(vehicle: AccountVehicle)
}
