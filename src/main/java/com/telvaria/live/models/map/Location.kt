package com.telvaria.live.models.map

/**
 * Location is the primary means of specifying various locations, be it addresses, fuzzy names or coordinates.
 * Locations can further help by means of disambiguation with a specific PlaceId.
 */
sealed class Location {
    /**
     * Each subtype becomes its own url form, and adding one requires a branch in toUrlValue.
     */
    data class PlaceId(
        val id: String
    ) : Location()

    data class Address(
        val address: String
    ) : Location()

    data class LatLon(
        val latitude: Double, val longitude: Double
    ) : Location()
}
