package ui

import model.VehicleEntry

/** A vehicle shown in the account screen's vehicle form, with the types and makes it can be changed to. */
data class VehicleItem(
    override val id: Int?,
    override val year: Int?,
    override val make: String?,
    override val model: String?,
    override val color: String?,
    override val vehicleType: String?,
    override val licensePlate: String?,
    override val capacity: Int?,
    val vehicleTypes: Array<String>,
    val vehicleMakes: Array<String>
) : VehicleEntry
