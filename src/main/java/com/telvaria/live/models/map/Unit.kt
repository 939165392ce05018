package com.telvaria.live.models.map

/**
 * Unit system of the distances in a directions result; value is the string sent in urls.
 */
enum class Unit(val value: String) {
    METRIC("metric"),
    IMPERIAL("imperial")
}
