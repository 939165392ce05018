package ui

import model.VehicleEntry

/** What the account screen hears from its vehicle form: a vehicle to delete. */
interface VehicleListener {
    fun onDeleteVehicle(vehicle: VehicleEntry)
}
