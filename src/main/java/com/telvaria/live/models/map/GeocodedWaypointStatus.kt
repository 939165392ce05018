package com.telvaria.live.models.map

/**
 * Indicates the status code resulting from the geocoding of the origin, destination or waypoint.
 */
enum class GeocodedWaypointStatus {
    /**
     * Only these two statuses are modelled; no other status has a constant.
     */
    OK,
    ZERO_RESULTS
}
