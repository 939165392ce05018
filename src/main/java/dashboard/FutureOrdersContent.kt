/*
 * Chooses what the future-orders section shows from its data state: a summary row in the initial
 * state, an error block with retry on failure, and the order list on success. A 10dp gap follows
 * each shown block, so an empty success emits nothing at all, the gap included.
 */
package dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.FutureOrder
import app.promotions.ErrorState
import app.core.DataState

@Composable
fun FutureOrdersContent(
    state: DataState<List<FutureOrder>>,
    onRetryClick: () -> Unit,
    onOrderClick: (FutureOrder) -> Unit,
) {
    when (state) {
        is DataState.Initial -> {
            OrdersSummaryRow()
            Spacer(modifier = Modifier.height(10.dp))
        }
        is DataState.Failed -> {
            // The retry callback is handed through unchanged, and the error block owns the button
            // that fires it.
            ErrorState(
                title = stringResource(R.string.future_orders_error_title),
                message = stringResource(R.string.future_orders_error_message),
                onRetryClick = onRetryClick,
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
        is DataState.Success -> {
            // An empty list hides the whole section, so the promotions sit directly under the
            // header.
            if (state.data.isNotEmpty()) {
                FutureOrdersList(futureOrders = state.data, onViewDetailsClick = onOrderClick)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
