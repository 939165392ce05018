/*
 * Moshi reads the JSON keys token and fleetvehicleid into these two required strings.
 */
package com.telvaria.live.models

import com.squareup.moshi.Json

data class FleetEngineTokenResponse (
        @Json(name = "token")
        val token: String,
        @Json(name = "fleetvehicleid")
        val fleetVehicleId: String
)
