package model

/** A vehicle of the driver as the account screen lists it. */
interface VehicleEntry {
    val id: Int?
    val year: Int?
    val make: String?
    val model: String?
    val color: String?
    val vehicleType: String?
    val licensePlate: String?
    val capacity: Int?
}
