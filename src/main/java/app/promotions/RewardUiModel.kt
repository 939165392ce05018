/*
 * Turns a Reward into display-ready strings, flags and a progress fraction for the promotions UI.
 * Every property is computed once, when the object is built, from the context's resources and the
 * reward. Nothing is recomputed later, so a label such as the "today" wording reflects the moment
 * of construction. Branches mostly depend on the reward type and whether the promotion is partial.
 */
package app.promotions

import android.content.Context
import app.map.route.formatCurrency
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.DateAndTimeUtils
import com.telvaria.live.models.rewards.Reward
import com.telvaria.live.models.rewards.RewardStatus
import com.telvaria.live.models.rewards.RewardType
import java.time.ZoneId
import kotlin.math.min

class RewardUiModel(context: Context, reward: Reward) {

    /**
     * HOURLY and GUARANTEED titles take only the whole value; every other type also passes
     * requiredOrders into the daily title.
     */
    val title: String = when (reward.type) {
        RewardType.HOURLY -> context.getString(R.string.promotions_title_hourly, reward.value.toInt().toString())
        RewardType.GUARANTEED -> context.getString(R.string.promotions_title_guaranteed, reward.value.toInt().toString())
        else -> context.getString(R.string.promotions_title_daily, reward.value.toInt().toString(), reward.requiredOrders)
    }

    /**
     * The zone takes precedence over the area; the location is null only when both are null.
     */
    val location: String? = reward.zone ?: reward.area

    val type: RewardType = reward.type

    val finished: Boolean =
        reward.status == RewardStatus.EXPIRED || reward.status == RewardStatus.COMPLETED

    val hasRequiredOrders: Boolean = reward.requiredOrders != 0

    /**
     * The guard avoids dividing by zero; the result is not clamped, so 12 completed of 10 required
     * gives 1.2.
     */
    val progress: Float = if (hasRequiredOrders)
        reward.completedOrders.toFloat() / reward.requiredOrders.toFloat()
    else 0f

    /**
     * The shown count is capped at the requirement, so 12 completed of 10 required formats with 10
     * and 10.
     */
    val ordersLabel: String = if (hasRequiredOrders)
        context.getString(
            R.string.reward_completed_orders_required,
            min(reward.completedOrders, reward.requiredOrders),
            reward.requiredOrders
        )
    else
        context.getString(R.string.reward_completed_orders, "${reward.completedOrders}")

    /**
     * GUARANTEED counts as complete once earnings reach the value or the orders reach the
     * requirement. With requiredOrders at 0, the second test passes for any non-negative completed
     * count. Other types need a positive requirement that has been met.
     */
    val complete: Boolean = when (reward.type) {
        RewardType.GUARANTEED -> reward.value <= reward.earned || reward.requiredOrders <= reward.completedOrders
        else -> reward.requiredOrders > 0 && reward.completedOrders >= reward.requiredOrders
    }

    val completedOrders: Int = reward.completedOrders

    /**
     * Only a complete reward gets the earned wording around the formatted amount.
     */
    val earnedLabel: String = if (complete)
        context.getString(R.string.reward_earned, formatCurrency(reward.earned))
    else
        formatCurrency(reward.earned)

    /**
     * Both ends are converted to the device's default zone before formatting, so the same reward
     * can read differently on devices in other zones.
     */
    val timeRange: String = with(DateAndTimeUtils) {
        val startDate = reward.startDate.atZone(ZoneId.systemDefault())
        val endDate = reward.endDate.atZone(ZoneId.systemDefault())
        when (reward.type) {
            RewardType.HOURLY -> {
                // A partial promotion omits the start and shows only the end time.
                if (reward.isPartialPromo)
                    context.getString(
                        R.string.reward_time_hourly_no_start,
                        DateAndTimeUtils.formatZonedDateTime(endDate, DateAndTimeUtils.hourlyFormatter)
                    )
                else
                    context.getString(
                        R.string.reward_time_hourly,
                        DateAndTimeUtils.formatZonedDateTime(startDate, DateAndTimeUtils.hourlyFormatter),
                        DateAndTimeUtils.formatZonedDateTime(endDate, DateAndTimeUtils.hourlyFormatter)
                    )
            }
            RewardType.DAILY -> {
                val localDate = startDate.toLocalDate()
                // The date shows only when the start is not today; today gets fixed wording, which
                // is also chosen by the partial flag.
                if (DateAndTimeUtils.isToday(localDate)) {
                    if (reward.isPartialPromo)
                        context.getString(R.string.reward_time_daily_no_start)
                    else
                        context.getString(R.string.reward_time_daily)
                } else {
                    DateAndTimeUtils.formatZonedDateTime(startDate, DateAndTimeUtils.dailyFormatter)
                }
            }
            // GUARANTEED ignores the partial flag and always shows both times.
            RewardType.GUARANTEED -> {
                context.getString(
                    R.string.reward_time_guaranteed_today,
                    DateAndTimeUtils.formatZonedDateTime(startDate, DateAndTimeUtils.hourlyFormatter),
                    DateAndTimeUtils.formatZonedDateTime(endDate, DateAndTimeUtils.hourlyFormatter)
                )
            }
            else -> {
                if (reward.isPartialPromo) {
                    context.getString(
                        R.string.reward_time_multiday_no_start,
                        DateAndTimeUtils.formatZonedDateTime(endDate, DateAndTimeUtils.multiDayFormatter)
                    )
                } else
                    context.getString(
                        R.string.reward_time_multiday,
                        DateAndTimeUtils.formatZonedDateTime(startDate, DateAndTimeUtils.multiDayFormatter),
                        DateAndTimeUtils.formatZonedDateTime(endDate, DateAndTimeUtils.multiDayFormatter)
                    )
            }
        }
    }

}
