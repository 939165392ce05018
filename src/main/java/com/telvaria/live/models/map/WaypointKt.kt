package com.telvaria.live.models.map

// Non-stopover waypoints are passed with a "via:" prefix
fun Waypoint.toUrlValue(): String {
    // Stopovers add no prefix and give only the location's own URL string.
    return if (this.isStopover) this.location.toUrlValue()
    else "via:${this.location.toUrlValue()}"
}
