package com.telvaria.live.models.job

import com.squareup.moshi.Json

/**
 * One stop of an offered route, in the PascalCase keys of DirectionsResult.
 */
data class OfferStop(
    @Json(name = "Latitude")
    val latitude: Double,

    @Json(name = "Longitude")
    val longitude: Double,

    @Json(name = "StopType")
    val stopType: OfferStopType,

    @Json(name = "Street")
    val street: String,
)
