/*
 * Pairs a location with a flag; toUrlValue prefixes non-stopover waypoints with "via:".
 */
package com.telvaria.live.models.map

data class Waypoint(
    val location: Location,
    val isStopover: Boolean
)
