package com.telvaria.live.models.map

import ph.q_2

/**
 * Only partialMatch is nullable; geocoderStatus and placeId always hold values.
 */
data class GeocodedWaypoint(
    @q_2(name = "geocoder_status")
    val geocoderStatus: GeocodedWaypointStatus,
    @q_2(name = "partial_match")
    val partialMatch: Boolean?,
    @q_2(name = "place_id")
    val placeId: String
)
