package com.telvaria.live.models.map

import ph.q_2

/**
 * A LatLng represents a pair of latitude and longitude coordinates, stored as [Double] values.
 *
 * @property latitude latitude in degrees.
 * @property longitude longitude in degrees.
 */
data class LatLng(
    @q_2(name = "lat")
    val latitude: Double,
    @q_2(name = "lng")
    val longitude: Double
)
