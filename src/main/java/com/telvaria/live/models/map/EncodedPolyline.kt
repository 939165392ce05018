/*
 * Holds a path as a single encoded polyline string.
 */
package com.telvaria.live.models.map

data class EncodedPolyline(
    val points: String,
)
