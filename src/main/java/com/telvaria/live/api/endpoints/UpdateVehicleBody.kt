/*
 * Writes a Vehicle into a JSON request body under lowercase keys, with the two ids as numbers and
 * type, make, model, plate and color as strings.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.Vehicle
import jsondata.JsonBodyBuilder

class UpdateVehicleBody(
    private val vehicle: Vehicle
) : (JsonBodyBuilder) -> Unit {

    override fun invoke(body: JsonBodyBuilder) {
        // Here the arguments are the value and then the key, the reverse of the putString calls
        // below.
        body.json.putNumber(
            vehicle.vehicleId,
            "vehicleid"
        )
        body.json.putNumber(
            vehicle.driverId,
            "driverid"
        )
        body.json.putString("type", vehicle.type)
        body.json.putString("make", vehicle.make)
        body.json.putString("model", vehicle.model)
        body.json.putString(
            "licenseplatenumber",
            vehicle.licensePlateNumber
        )
        body.json.putString("color", vehicle.color)
    }
}
