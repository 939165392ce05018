package com.telvaria.live.models.job

import json.NameAlias

/**
 * One stop of an offered route, in the PascalCase keys of DirectionsResult.
 */
data class OfferStop(
    @NameAlias(name = "Latitude")
    val latitude: Double,

    @NameAlias(name = "Longitude")
    val longitude: Double,

    @NameAlias(name = "StopType")
    val stopType: OfferStopType,

    @NameAlias(name = "Street")
    val street: String,
)
