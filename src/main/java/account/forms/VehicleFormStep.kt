package account.forms

/** The step the vehicle carousel is on: picking a vehicle, or filling in its form. */
enum class VehicleFormStep {
    VEHICLE_PICKER,
    VEHICLE_FORM
}
