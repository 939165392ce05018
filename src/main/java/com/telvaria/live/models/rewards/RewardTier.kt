/*
 * Holds one reward tier, which is an order count and its value.
 */
package com.telvaria.live.models.rewards

import com.squareup.moshi.Json

data class RewardTier(
    @Json(name = "count") val receivedCount: String,
    @Json(name = "value") val value: Double
) {
    /**
     * Parsed once when the tier is built, so a non-numeric count string throws
     * NumberFormatException during deserialization.
     */
    val count: Int = receivedCount.toInt()
}
