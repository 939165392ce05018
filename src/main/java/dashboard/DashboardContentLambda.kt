/*
 * Supplies the dashboard's Compose content as a callable object, so each invocation renders
 * DashboardScreen wired to the fragment's flows and to listener objects built from that same
 * fragment.
 */
package dashboard

import androidx.compose.runtime.Composable

class DashboardContentLambda(private val fragment: DashboardFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // New listener instances are built on every recomposition, and the future-orders retry
        // alone calls the view model directly through a bound reference.
        DashboardScreen(
            driverOnlineFlow = fragment.driverOnlineFlow,
            promotionsFlow = fragment.viewModel.promotionsChannel,
            futureOrdersFlow = fragment.viewModel.futureOrdersChannel,
            onDriverStatusChangeClick = DriverOnlineToggleListener(fragment),
            onPromotionsRetryClick = DashboardDispatchAction(fragment),
            onPromotionDetailsClick = GuaranteedRewardHandler(fragment),
            onViewDetailsClick = FutureOrdersListBuilder(fragment),
            onFutureOrdersRetryClick = fragment.viewModel::fetchFutureOrders,
        )
    }
}
