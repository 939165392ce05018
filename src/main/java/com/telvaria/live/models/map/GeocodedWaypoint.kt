/*
 * Moshi maps snake_case JSON keys onto one geocoded waypoint; only partialMatch may be null.
 */
package com.telvaria.live.models.map

import com.squareup.moshi.Json

data class GeocodedWaypoint(
    @Json(name = "geocoder_status")
    val geocoderStatus: GeocodedWaypointStatus,
    @Json(name = "partial_match")
    val partialMatch: Boolean?,
    @Json(name = "place_id")
    val placeId: String
)
