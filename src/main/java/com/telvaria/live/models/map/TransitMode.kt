package com.telvaria.live.models.map

/**
 * Preferred transit vehicles; value is the string sent in urls.
 */
enum class TransitMode(val value: String) {
    BUS("bus"),
    SUBWAY("subway"),
    TRAIN("train"),
    TRAM("tram"),
    RAIL("rail")
}
