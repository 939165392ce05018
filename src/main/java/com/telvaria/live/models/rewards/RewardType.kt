package com.telvaria.live.models.rewards

/**
 * Lists the reward kinds that Reward.type maps from the raw type string.
 */
enum class RewardType {
    HOURLY,
    DAILY,
    MULTIDAY,
    GUARANTEED
}
