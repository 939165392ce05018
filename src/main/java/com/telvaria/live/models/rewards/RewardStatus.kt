/*
 * Lists the states that Reward.status derives from the raw status string.
 */
package com.telvaria.live.models.rewards

enum class RewardStatus {
    NEW,
    ONGOING,
    COMPLETED,
    EXPIRED
}
