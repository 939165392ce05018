package com.telvaria.live.models.map

import ph.NameAlias
import java.time.ZonedDateTime

data class DirectionsLeg(
    val steps: List<DirectionsStep>,
    val distance: Distance,
    val duration: Duration,
    @NameAlias(name = "duration_in_traffic") val durationInTraffic: Duration?,
    @NameAlias(name = "arrival_time") val arrivalTime: ZonedDateTime?,
    @NameAlias(name = "departure_time") val departureTime: ZonedDateTime?,
    @NameAlias(name = "start_location") val startLocation: LatLng,
    @NameAlias(name = "end_location") val endLocation: LatLng,
    @NameAlias(name = "start_address") val startAddress: String,
    @NameAlias(name = "end_address") val endAddress: String,
)
