/*
 * Describes the vehicle of a TransitLine, mapping the JSON key local_icon to localIcon.
 */
package com.telvaria.live.models.map

import com.squareup.moshi.Json

data class Vehicle(
    val name: String,
    val type: VehicleType,
    val icon: String,
    @Json(name = "local_icon")
    val localIcon: String
)
