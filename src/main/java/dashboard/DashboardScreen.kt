/*
 * Renders the driver dashboard sheet: a status header with an online/offline switch, then a
 * scrolling column that holds future orders followed by promotions. The driver state comes from a
 * plain Flow that starts at false, while each list section reads a DataFlow state and maps it to
 * its own content. Every user action leaves through the callback parameters, and the screen itself
 * changes no data.
 */
package dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.FutureOrder
import com.telvaria.live.models.rewards.Reward
import app.core.DataFlow
import kotlinx.coroutines.flow.Flow

@Composable
fun DashboardScreen(
    modifier: Modifier = Modifier,
    driverOnlineFlow: Flow<Boolean>,
    promotionsFlow: DataFlow<List<Reward>>,
    futureOrdersFlow: DataFlow<List<FutureOrder>>,
    onDriverStatusChangeClick: (Boolean) -> Unit,
    onPromotionsRetryClick: () -> Unit,
    onPromotionDetailsClick: (Reward) -> Unit,
    onViewDetailsClick: (FutureOrder) -> Unit,
    onFutureOrdersRetryClick: () -> Unit,
) {
    // Until the flow emits, the driver is shown as offline.
    val driverOnline by driverOnlineFlow.collectAsState(initial = false)
    // This is kept as a State object rather than delegated, because RewardsList receives the State
    // itself and reads its value there instead of here.
    val promotions = promotionsFlow.collectAsState()
    // Unlike the driver flow, no initial value is given here.
    val futureOrders by futureOrdersFlow.collectAsState()

    // The same boolean picks the dot colour, both labels and the switch position, so they cannot
    // disagree within one composition.
    val statusColor =
        if (driverOnline) colorResource(id = R.color.driver_status_online)
        else colorResource(id = R.color.driver_status_offline)

    // Only the top corners are rounded. Padding comes after background, so the white fill covers
    // the whole area and only the content is inset.
    Column(
        modifier =
            modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                )
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
            // weight(1f) gives the text column all the width the switch leaves, which keeps the
            // switch at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An 8dp square with a 4dp corner radius draws as a circle.
                    Box(
                        modifier =
                            Modifier.size(8.dp)
                                .background(color = statusColor, shape = RoundedCornerShape(4.dp))
                    )

                    Text(
                        text =
                            if (driverOnline) stringResource(id = R.string.driver_status_online)
                            else stringResource(id = R.string.driver_status_offline),
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(id = R.color.driver_status_text_primary),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                // This is the secondary line under the status title, picked by the same
                // driverOnline flag.
                Text(
                    text =
                        if (driverOnline) stringResource(id = R.string.driver_status_online_message)
                        else stringResource(id = R.string.driver_status_offline_message),
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(id = R.color.driver_status_text_secondary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            // checked is bound to the collected flow value, not to local state, and taps only go
            // out through the callback. The colour arguments are positional: the first four use
            // the online resources and the last four the offline ones.
            DriverStatusSwitch(
                checked = driverOnline,
                iconRes = R.drawable.ic_driver_status_switch,
                onCheckedChange = { onDriverStatusChangeClick(it) },
                colors =
                    driverStatusSwitchColors(
                        colorResource(id = R.color.driver_status_switch_online),
                        colorResource(id = R.color.driver_status_switch_online),
                        Color.Black,
                        0.1f,
                        colorResource(id = R.color.driver_status_switch_offline_thumb),
                        colorResource(id = R.color.driver_status_switch_offline_track),
                        Color.White,
                        1.0f,
                    ),
            )
        }

        // The interop connection lets this list share nested scrolling with an enclosing
        // View-based scrolling container.
        LazyColumn(
            modifier =
                Modifier.padding(top = 12.dp, bottom = 25.dp)
                    .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            // Future orders list
            item {
                // Future orders come first, and each section is one lazy item, so the individual
                // orders are not separate lazy items.
                FutureOrdersContent(
                    state = futureOrders,
                    onRetryClick = onFutureOrdersRetryClick,
                    onOrderClick = onViewDetailsClick,
                )
            }
            // Promotions list
            item {
                // Promotions follow the future orders.
                RewardsList(
                    rewardsState = promotions,
                    onRetry = onPromotionsRetryClick,
                    onRewardClick = onPromotionDetailsClick,
                )
            }
        }
    }
}
