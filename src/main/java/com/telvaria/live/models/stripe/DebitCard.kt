/*
 * Moshi maps a card JSON object onto this immutable class, reading the brand key into cardType.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

data class DebitCard(
    @Json(name = "id") val id: String,
    @Json(name = "object") val `object`: String,
    @Json(name = "brand") val cardType: String,
    @Json(name = "country") val country: String,
    @Json(name = "last4") val last4: String
)
