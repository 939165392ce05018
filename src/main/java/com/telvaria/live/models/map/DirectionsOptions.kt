/*
 * Carries the optional settings for a directions request, with each property defaulting to null to
 * mean not set.
 */
package com.telvaria.live.models.map

import java.time.Instant

/**
 * toQueryParams skips every null property, so an instance built with all defaults yields an empty
 * map.
 */
data class DirectionsOptions(
    val mode: TravelMode? = null,
    val waypoints: List<Waypoint>? = null,
    val alternatives: Boolean? = null,
    val avoid: Set<RouteRestriction>? = null,
    val units: Unit? = null,
    val region: String? = null,
    val arrivalTime: Instant? = null,
    val departureTime: Instant? = null,
    val trafficModel: TrafficModel? = null,
    val transitMode: Set<TransitMode>? = null,
    val transitRoutingPreference: TransitRoutingPreference? = null,
)
