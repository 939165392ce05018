package com.telvaria.live.models.map

import com.telvaria.live.models.job.OfferStop
import json.NameAlias

/**
 * Fields bind to PascalCase JSON keys through NameAlias. status is internal, so code outside this
 * module cannot read it directly.
 */
data class DirectionsResult(
    @NameAlias(name = "Status")
    internal val status: DirectionsStatus,

    @NameAlias(name = "Routes")
    val routes: List<DirectionsRoute>,

    @NameAlias(name = "Stops")
    val stops: List<OfferStop>,

    @NameAlias(name = "PickupDistance")
    val pickupDistance: Double,

    @NameAlias(name = "PickupDuration")
    val pickupDuration: Double,

    @NameAlias(name = "TotalDistance")
    val totalDistance: Double,

    @NameAlias(name = "TotalDuration")
    val totalDuration: Double,
)
