/*
 * Moshi fills this class from a JSON reply and nests the card key's object as a DebitCard.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

/**
 * created is read as an Int, so a larger JSON number fails parsing.
 */
data class DebitCardResponse (
    @Json(name = "id") val id: String,
    @Json(name="object") val `object`: String,
    @Json(name="card") val card: DebitCard,
    @Json(name = "client_ip") val clientIp: String,
    @Json(name = "created") val created: Int,
    @Json(name = "livemode") val liveMode: Boolean,
    @Json(name = "type") val type: String,
    @Json(name = "used") val used: Boolean
)
