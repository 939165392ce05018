/*
 * Passes a non-null offer to the fragment's offer listener, then clears both the view model's
 * active offer and its LiveData. A null offer changes nothing.
 */
package dashboard

import com.telvaria.live.models.job.DeliveryOffer

class DeliveryOfferHandler(val fragment: DashboardFragment) : Function1<DeliveryOffer?, Unit> {

    override fun invoke(offer: DeliveryOffer?) {
        if (offer != null) {
            fragment.offerListener.onOffer(offer)
            val viewModel = fragment.viewModel
            viewModel.activeOffer = null
            viewModel.activeOfferLiveData.value = null
        }
    }
}
