/*
 * Models a reward promotion parsed from JSON, with start and end dates read as Instants through
 * the ISO8601UTCDateFormat qualifier. The raw type and status strings stay private. The public
 * type and status properties map them to enums again on each read.
 */
package com.telvaria.live.models.rewards

import com.telvaria.live.api.manager.ISO8601UTCDateFormat
import com.squareup.moshi.Json
import java.time.Instant

data class Reward (
    @Json(name = "title") val title: String,
    @ISO8601UTCDateFormat @Json(name = "start_date") val startDate: Instant,
    @ISO8601UTCDateFormat @Json(name = "end_date") val endDate: Instant,
    @Json(name = "type") private val rewardType: String,
    @Json(name = "status") private val rewardStatus: String,
    @Json(name = "value") val value: Double,
    @Json(name = "earned") val earned: Double,
    @Json(name = "completed") val completedOrders: Int,
    @Json(name = "required") val requiredOrders: Int,
    @Json(name = "level") val level: String,
    @Json(name = "tiers") val tiers: List<RewardTier>,
    @Json(name = "zone") val zone: String?,
    @Json(name = "area") val area: String?,
    @Json(name = "is_partial_promo") val isPartialPromo: Boolean,
) {
    /**
     * Matching is case-sensitive, and any other string, including an unknown or empty one, counts
     * as ONGOING.
     */
    val status: RewardStatus
        get() = when (rewardStatus) {
            "new" -> RewardStatus.NEW
            "expired" -> RewardStatus.EXPIRED
            "complete" -> RewardStatus.COMPLETED
            else -> RewardStatus.ONGOING
        }

    /**
     * Matching is case-sensitive, and any unmatched string falls back to MULTIDAY, so MULTIDAY
     * also covers unknown types.
     */
    val type: RewardType
        get() = when (rewardType) {
            "HourlyMultiplier" -> RewardType.HOURLY
            "Daily" -> RewardType.DAILY
            "GuaranteedPromo" -> RewardType.GUARANTEED
            else -> RewardType.MULTIDAY
        }

}
