package app.promotions

import android.content.Context
import com.telvaria.live.models.rewards.Reward

/**
 * What a tiered reward card shows: the reward's text as a plain reward card shows it, and its
 * tiers, each achieved once the completed orders reach the tier's count.
 */
class AccountEarnings(context: Context, reward: Reward) {

    private val model = RewardUiModel(context, reward)

    val zone: String? = model.location

    val title: String = model.title

    val isDisabled: Boolean = model.finished

    val description: String = model.timeRange

    val tiers: List<RewardTierItem> = reward.tiers.map { RewardTierItem(it, reward.completedOrders >= it.count) }

    /**
     * Share of the highest tier's count that is done, at most 1.
     */
    val progress: Float = reward.tiers.maxOfOrNull { it.count }?.takeIf { it > 0 }
        ?.let { (reward.completedOrders.toFloat() / it).coerceAtMost(1f) } ?: 0f

    val isCompleted: Boolean = tiers.isNotEmpty() && tiers.all { it.highlighted }

    val amount: Int = model.completedOrders

    val amountText: String = model.earnedLabel

    val progressText: String = model.ordersLabel
}
