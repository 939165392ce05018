package dashboard

import androidx.compose.runtime.Composable

@Composable
fun DriverStatusSheetContent(owner: DashboardFragment) {
    // Each reason click runs DeclineOfferLambda against this fragment.
    DeclineOfferReasonList(
        onItemClick = DeclineOfferLambda(owner),
        offerReasons = owner.viewModel.declineOfferReasons
    )
}
