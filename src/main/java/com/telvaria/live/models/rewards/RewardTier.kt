package com.telvaria.live.models.rewards

import ph.q_2

data class RewardTier(
    @q_2(name = "count") val receivedCount: String,
    @q_2(name = "value") val value: Double
) {
    /**
     * Parsed once at construction: "3" gives 3, while "3.0" or "" throws NumberFormatException.
     */
    val count: Int = receivedCount.toInt()
}
