package com.telvaria.live.models.map

/**
 * Contains details about a stop.
 *
 * @property name the name of the transit station or stop for e.g: Union Square.
 * @property location location of the station/stop in named in name property.
 */
data class StopDetails(val name: String, val location: LatLng)
