/*
 * Moshi-mapped driver event with lower-case JSON keys. jobId, driverId and the Instant
 * eventDateTime are non-null, while eventId, updatedOn, stopId and taskId default to null.
 */
package com.telvaria.live.models.event

import com.telvaria.live.api.manager.ISO8601UTCDateFormat

import com.squareup.moshi.Json

import java.time.Instant

/**
 * The property taskId maps to the JSON key "stepId", and stopId keeps camelCase unlike the other
 * keys.
 */
data class DriverEvent(
    @Json(name = "eventid") val eventId: String? = null,
    @Json(name = "eventname") val eventName: String?,
    @Json(name = "jobid") val jobId: String,
    @Json(name = "driverid") val driverId: String,
    @Json(name = "orderid") val orderId: String?,
    @Json(name = "eventdatetime") @ISO8601UTCDateFormat val eventDateTime: Instant,
    @Json(name = "updatedon") val updatedOn: String? = null,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "exceptionalevent") val exceptionalEvent: String?,
    @Json(name = "stopId") val stopId: String? = null,
    @Json(name = "stepId") val taskId: String? = null
)
