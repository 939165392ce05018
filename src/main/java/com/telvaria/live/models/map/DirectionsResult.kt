package com.telvaria.live.models.map

import com.telvaria.live.models.job.OfferStop
import com.squareup.moshi.Json

/**
 * Fields bind to PascalCase JSON keys through @Json. status is internal, so code outside this
 * module cannot read it directly.
 */
data class DirectionsResult(
    @Json(name = "Status")
    internal val status: DirectionsStatus,

    @Json(name = "Routes")
    val routes: List<DirectionsRoute>,

    @Json(name = "Stops")
    val stops: List<OfferStop>,

    @Json(name = "PickupDistance")
    val pickupDistance: Double,

    @Json(name = "PickupDuration")
    val pickupDuration: Double,

    @Json(name = "TotalDistance")
    val totalDistance: Double,

    @Json(name = "TotalDuration")
    val totalDuration: Double,
)
