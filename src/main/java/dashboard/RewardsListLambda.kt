/*
 * Draws the rewards area from a data state. It shows a skeleton while the state is initial and an
 * error view with retry on failure. Otherwise it shows the reward list, or an empty-state view
 * when there are no rewards.
 */
package dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.rewards.Reward
import app.promotions.EmptyPromotionsState
import app.promotions.ErrorState
import app.promotions.RewardList
import app.promotions.SkeletonList
import app.core.DataState

@Composable
fun RewardsList(
    onRetry: () -> Unit,
    onRewardClick: Function1<Reward, Unit>,
    rewardsState: State<DataState<List<Reward>>>
) {
    when {
        rewardsState.value is DataState.Initial -> SkeletonList()
        rewardsState.value is DataState.Failed -> ErrorState(
            stringResource(R.string.promotions_error_title),
            stringResource(R.string.promotions_error_message),
            onRetry
        )
        else -> {
            val rewards = (rewardsState.value as DataState.Success<List<Reward>>).data
            // A successful but empty list shows the empty-state view instead of an empty list.
            if (rewards.isNotEmpty()) {
                RewardList(rewards = rewards, onPromotionDetailsClick = onRewardClick)
            } else {
                EmptyPromotionsState()
            }
        }
    }
}
