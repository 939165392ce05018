package com.telvaria.live.models.map

import com.squareup.moshi.Json

/**
 * A LatLng represents a pair of latitude and longitude coordinates, stored as [Double] values.
 *
 * @property latitude latitude in degrees.
 * @property longitude longitude in degrees.
 */
data class LatLng(
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lng")
    val longitude: Double
)
