package dashboard

import androidx.compose.runtime.Composable

@Composable
fun DriverStatusSheetContent(owner: DashboardFragment) {
    // Each reason click runs DeclineOfferLambda against this fragment.
    DeclineOfferReasonList(
        onReasonClick = DeclineOfferLambda(owner),
        reasons = owner.viewModel.declineOfferReasons
    )
}
