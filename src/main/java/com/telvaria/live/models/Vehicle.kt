/*
 * Moshi maps the lowercase JSON keys such as vehicleid onto camelCase fields; only driverId is
 * non-nullable, and every other field may be null.
 */
package com.telvaria.live.models

import com.squareup.moshi.Json

data class Vehicle(
    @Json(name = "vehicleid") val vehicleId: Int?,
    @Json(name = "driverid") val driverId: Int,
    val type: String?,
    val make: String?,
    val model: String?,
    @Json(name = "licenseplatenumber") val licensePlateNumber : String?,
    val color: String?,
    @Json(name = "jobid") val jobId : Int?
)
