package com.telvaria.live.models.map

/**
 * Features a route should avoid; value is the string sent in urls.
 */
enum class RouteRestriction(val value: String) {
    TOLLS("tolls"),
    HIGHWAYS("highways"),
    FERRIES("ferries"),
    INDOOR("indoor")
}
