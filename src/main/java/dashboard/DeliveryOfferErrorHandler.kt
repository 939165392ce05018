/*
 * Handles a failed delivery-offer call. For a TelvariaApiError it redraws the offer's stop
 * details, using 0.0 for each missing duration or distance and an empty list. For any other
 * throwable it sets the offer state to CancelledState and then restarts the offer timers.
 */
package dashboard

import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.models.job.DeliveryOffer

class DeliveryOfferErrorHandler(
    private val fragment: DashboardFragment,
    private val offer: DeliveryOffer
): ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        if (p1 is TelvariaApiError) {
            // binding!! throws NullPointerException if this runs after the fragment's view was
            // destroyed.
            fragment.binding!!.deliveryOfferContainer.apply {
                offerView.bindStopDetails(
                    offer.pickupDuration ?: 0.0,
                    offer.pickupDistance ?: 0.0,
                    offer.totalDuration ?: 0.0,
                    offer.totalDistance ?: 0.0,
                    emptyList()
                )
            }
        } else fragment.viewModel.setOfferState(DeliveryOfferState.CancelledState).also {
            fragment.startOfferTimers()
        }

    }

}
