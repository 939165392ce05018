/*
 * Holds the fields of one driver event sent through EventsApi.
 */
package com.telvaria.live.api.endpoints.interfaces

import android.location.Location

import com.telvaria.live.models.event.EventName

import java.time.Instant

/**
 * Only driverId and jobId are non-null; taskId and every field after it default to null when
 * omitted.
 */
data class EventPayload(
    val driverId: String,
    val jobId: String,
    val orderId: String?,
    val location: Location?,
    val taskId: String? = null,
    val stopId: String? = null,
    val exceptional: String? = null,
    val eventName: EventName? = null,
    val eventDateTime: Instant? = null
)
