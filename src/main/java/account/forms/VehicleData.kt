/*
 * Vehicle record for a driver; only driverId is required, and the allowed type and color lists may
 * be null.
 */
package account.forms

data class VehicleData(
    val vehicleId: Int?,
    val driverId: Int,
    val type: String?,
    val make: String?,
    val model: String?,
    val licensePlateNumber: String?,
    val color: String?,
    val jobId: Int?,
    val availableVehicleTypes: Array<String>?,
    val availableVehicleColors: Array<String>?
)
