/*
 * Returns the dashboard to idle by cancelling the map offer countdown and resetting the map. It
 * also dismisses any held offer and resets the future-order state.
 */
package dashboard

class ResetStatusLambda(
    private val owner: DashboardFragment
) : () -> Unit {
    override fun invoke() {
        // Read before the countdown and map reset, so the check below sees the state as it was
        // when the callback fired.
        val offerState = owner.viewModel.offerStateLiveData.value
        owner.cancelMapOfferCountdown()
        owner.resetMapToInitialState2()
        // Only the three offer-holding states become dismissed; any other state is left as is.
        if (offerState is DeliveryOfferState.OfferWithTimestamp || offerState is DeliveryOfferState.OfferHeld ||
            offerState is DeliveryOfferState.OfferWithType
        ) {
            owner.viewModel.setOfferState(DeliveryOfferState.DismissedState)
        }
        // shows the confirm screen again and clears the confirmed and expired flags
        owner.viewModel.resetFutureOrderState()
    }
}
