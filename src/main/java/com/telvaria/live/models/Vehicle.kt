package com.telvaria.live.models

import ph.NameAlias

/**
 * driverId is the only non-nullable field; every other property may be null.
 */
data class Vehicle(
    @NameAlias(name = "vehicleid") val vehicleId: Int?,
    @NameAlias(name = "driverid") val driverId: Int,
    val type: String?,
    val make: String?,
    val model: String?,
    @NameAlias(name = "licenseplatenumber") val licensePlateNumber : String?,
    val color: String?,
    @NameAlias(name = "jobid") val jobId : Int?
)
