/*
 * Request body wrapping driver events, which Moshi writes under the key "jobEvents".
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.event.DriverEvent
import com.squareup.moshi.Json

data class MultipleEventsRequest(
    @Json(name = "jobEvents")
    val events: List<DriverEvent>
)
