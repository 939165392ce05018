/*
 * Moshi-mapped driver event as returned in a response. It uses the same keys as DriverEvent, but
 * its timestamp is an OffsetDateTime and it adds fleet vehicle, fleet token and forced-online
 * fields.
 */
package com.telvaria.live.models.event

import com.telvaria.live.api.manager.USAUTCLocalDateTimeFormat

import com.squareup.moshi.Json

import java.time.OffsetDateTime

/**
 * Unlike in DriverEvent, eventName and forcedOnline are non-null here, and there are no stopId or
 * taskId fields.
 */
data class DriverEventResponse(
    @Json(name = "eventid") val eventId: String? = null,
    @Json(name = "eventname") val eventName: String,
    @Json(name = "jobid") val jobId: String,
    @Json(name = "driverid") val driverId: String,
    @Json(name = "orderid") val orderId: String?,
    @Json(name = "eventdatetime") @USAUTCLocalDateTimeFormat val eventDateTime: OffsetDateTime,
    @Json(name = "updatedon") val updatedOn: String? = null,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "exceptionalevent") val exceptionalEvent: String?,
    @Json(name = "fleetvehicleid") val fleetVehicleId: String?,
    @Json(name = "fleettoken") val fleetToken: String?,
    @Json(name = "forcedonline") val forcedOnline: Boolean,
)
