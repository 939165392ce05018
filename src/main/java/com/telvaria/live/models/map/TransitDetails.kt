package com.telvaria.live.models.map

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * Describes information about a public transit stop.
 *
 * @property arrivalStop contains information about the specific stop or station where this leg of the
 * transit journey arrives.
 * @property departureStop contains information about the specific stop or station where this leg of
 * the transit journey departs.
 * @property arrivalTime contains the arrival time for this leg of the transit journey, with a required
 * timezone parameter.
 * @property departureTime contains the departure time for this leg of the transit journey, with a
 * required timezone parameter.
 * @property headsSign specifies the direction in which to travel on this line, as it is marked on the
 * vehicle or at the departure stop.
 * @property headWay. Specifies the expected time between consecutive departures from the same stop
 * at the same time of day.
 * @property numStops. Contains the number of stops in this leg of the transit journey, not including
 * the departure stop, but including the arrival stop.
 * @property line. Contains information about the transit line used in this leg of the transit journey.
 */
data class TransitDetails(
    @Json(name = "arrival_stop")
    val arrivalStop: StopDetails,
    @Json(name = "departure_stop")
    val departureStop: StopDetails,
    @Json(name = "arrival_time")
    val arrivalTime: ZonedDateTime,
    @Json(name = "departure_time")
    val departureTime: ZonedDateTime,
    @Json(name = "headsign")
    val headsSign: String,
    @Json(name = "headway")
    val headWay: Long,
    @Json(name = "num_stops")
    val numStops: Int,
    val line: TransitLine
)
