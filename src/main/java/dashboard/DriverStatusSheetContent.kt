package dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun DriverStatusSheetContent(owner: DashboardFragment) {
    // Each reason click runs DeclineOfferLambda against this fragment.
    DeclineOfferReasonList(
        onReasonClick = DeclineOfferLambda(owner),
        reasons = remember { MutableStateFlow(owner.viewModel.declineOfferReasons) }
    )
}
