/*
 * Moshi-mapped order event holding a status, who cancelled it and a numeric order ID, all read
 * from capitalized JSON keys.
 */
package com.telvaria.live.models.event

import com.squareup.moshi.Json

data class EventOrder(
    @Json(name = "Status") val status: String,
    @Json(name = "CancelledBy") val cancelledBy: String,
    @Json(name = "OrderId") val orderId: Long
)
