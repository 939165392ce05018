package com.telvaria.live.models.map

import json.NameAlias

/**
 * Recursive: a step may hold nested steps. steps and transitDetails default to null when absent.
 */
data class DirectionsStep(
    @NameAlias(name = "html_instructions")
    val htmlInstructions: String,

    val distance: Distance,

    val duration: Duration,

    @NameAlias(name = "start_location")
    val startLocation: LatLng,

    @NameAlias(name = "end_location")
    val endLocation: LatLng,

    val steps: List<DirectionsStep>? = null,

    val polyline: EncodedPolyline,

    @NameAlias(name = "travel_mode")
    val travelMode: TravelMode,

    @NameAlias(name = "transit_details")
    val transitDetails: TransitDetails? = null,
)
