/*
 * Holds one leg of a directions response as parsed by Moshi, with each snake_case JSON key mapped
 * to its camelCase property through a @Json name.
 */
package com.telvaria.live.models.map

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * The traffic duration and the arrival and departure times are nullable, so these may be null
 * while every other field is required.
 */
data class DirectionsLeg(
    val steps: List<DirectionsStep>,
    val distance: Distance,
    val duration: Duration,
    @Json(name = "duration_in_traffic") val durationInTraffic: Duration?,
    @Json(name = "arrival_time") val arrivalTime: ZonedDateTime?,
    @Json(name = "departure_time") val departureTime: ZonedDateTime?,
    @Json(name = "start_location") val startLocation: LatLng,
    @Json(name = "end_location") val endLocation: LatLng,
    @Json(name = "start_address") val startAddress: String,
    @Json(name = "end_address") val endAddress: String,
)
