package app.promotions

import com.telvaria.live.models.rewards.RewardTier

class RewardTierItem(tier: RewardTier, val highlighted: Boolean) {
    val count: Int = tier.count
    val valueLabel = "$${tier.value.toInt()}"
}
