/*
 * Callback that hands back one AccountVehicle through onResult.
 */
package account.forms

import app.flow.AccountVehicle

interface ResultCallback2 {
    fun onResult(vehicle: AccountVehicle)
}
