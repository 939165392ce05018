package com.telvaria.live.models

import ph.NameAlias

/**
 * Both fields are non-nullable, so neither token nor fleetVehicleId may be null.
 */
data class FleetEngineTokenResponse (
        @NameAlias(name = "token")
        val token: String,
        @NameAlias(name = "fleetvehicleid")
        val fleetVehicleId: String
)
