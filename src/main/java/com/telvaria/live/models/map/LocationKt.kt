/*
 * Turns each Location kind into a url query string.
 */
@file:JvmName("LocationKt")

package com.telvaria.live.models.map

/**
 * toPlainString writes 1.0E-5 as 0.000010, not in exponent form.
 */
internal fun Location.toUrlValue() = when (this) {
    is Location.PlaceId -> "place_id:$id"
    is Location.Address -> address.replace(" ", "+")
    is Location.LatLon -> "${java.math.BigDecimal.valueOf(latitude).toPlainString()},${java.math.BigDecimal.valueOf(longitude).toPlainString()}"
}
