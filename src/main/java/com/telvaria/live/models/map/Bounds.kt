package com.telvaria.live.models.map

/**
 * The viewport that contains a route, given by its north-east and south-west corners.
 */
data class Bounds(
    val northeast: LatLng,
    val southwest: LatLng,
)
