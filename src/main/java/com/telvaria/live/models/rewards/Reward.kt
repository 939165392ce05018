package com.telvaria.live.models.rewards

import com.telvaria.live.api.manager.ISO8601UTCDateFormat
import ph.q_2
import java.time.Instant

data class Reward (
    @q_2(name = "title") val title: String,
    @ISO8601UTCDateFormat @q_2(name = "start_date") val startDate: Instant,
    @ISO8601UTCDateFormat @q_2(name = "end_date") val endDate: Instant,
    @q_2(name = "type") private val rewardType: String,
    @q_2(name = "status") private val rewardStatus: String,
    @q_2(name = "value") val value: Double,
    @q_2(name = "earned") val earned: Double,
    @q_2(name = "completed") val completedOrders: Int,
    @q_2(name = "required") val requiredOrders: Int,
    @q_2(name = "level") val level: String,
    @q_2(name = "tiers") val tiers: List<RewardTier>,
    @q_2(name = "zone") val zone: String?,
    @q_2(name = "area") val area: String?,
    @q_2(name = "is_partial_promo") val isPartialPromo: Boolean,
) {
    /**
     * Recomputed on each read. The server value "complete" maps to COMPLETED, and any unrecognized
     * or differently spelled value becomes ONGOING rather than failing.
     */
    val status: RewardStatus
        get() = when (rewardStatus) {
            "new" -> RewardStatus.NEW
            "expired" -> RewardStatus.EXPIRED
            "complete" -> RewardStatus.COMPLETED
            else -> RewardStatus.ONGOING
        }

    /**
     * Recomputed on each read. Any type string other than the three listed, including a new one,
     * is treated as MULTIDAY.
     */
    val type: RewardType
        get() = when (rewardType) {
            "HourlyMultiplier" -> RewardType.HOURLY
            "Daily" -> RewardType.DAILY
            "GuaranteedPromo" -> RewardType.GUARANTEED
            else -> RewardType.MULTIDAY
        }

}
