package com.telvaria.live.api.endpoints

import client.query
import com.telvaria.live.models.Vehicle
import request.toRequestBody

/**
 * Sends the vehicle to DriverVehicle/AddOrUpdate and returns the handled response.
 */
suspend fun TelvariaAccountApi.updateVehicleRequest(vehicle: Vehicle): Boolean {
    // The Boolean comes from vehicleResponseHandler; this one call both adds and updates a
    // vehicle.
    return apiClient.query(
        uri = "$v1/DriverVehicle/AddOrUpdate",
        body = UpdateVehicleBody(vehicle).toRequestBody(),
        responseHandler = UpdateVehicleParser(this)
    )
}
