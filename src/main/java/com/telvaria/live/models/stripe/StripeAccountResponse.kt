/*
 * Holds a Stripe reply, with each property bound by @Json to its snake_case key.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

/**
 * The created field is read as an Int, not a Long.
 */
data class StripeAccountResponse (
    @Json(name = "id") val id: String,
    @Json(name = "object") val `object`: String,
    @Json(name = "client_ip") val clientIp: String,
    @Json(name = "created") val created: Int,
    @Json(name = "livemode") val liveMode: Boolean,
    @Json(name = "type") val type: String,
    @Json(name = "used") val used: Boolean
)
