/*
 * Describes one step of a route, reading snake_case keys through @Json. A step may nest sub-steps
 * of its own type. steps and transitDetails default to null when absent.
 */
package com.telvaria.live.models.map

import com.squareup.moshi.Json

data class DirectionsStep(
    @Json(name = "html_instructions")
    val htmlInstructions: String,

    val distance: Distance,

    val duration: Duration,

    @Json(name = "start_location")
    val startLocation: LatLng,

    @Json(name = "end_location")
    val endLocation: LatLng,

    val steps: List<DirectionsStep>? = null,

    val polyline: EncodedPolyline,

    @Json(name = "travel_mode")
    val travelMode: TravelMode,

    @Json(name = "transit_details")
    val transitDetails: TransitDetails? = null,
)
