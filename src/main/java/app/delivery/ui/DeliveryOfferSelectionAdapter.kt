/*
 * Routes an offer selection to the container's listener, keeping future orders apart from the
 * others.
 */
package app.delivery.ui

import com.telvaria.live.delivery.DeliveryOfferContainer
import com.telvaria.live.models.job.DeliveryOffer

internal class DeliveryOfferSelectionAdapter(
    private val container: DeliveryOfferContainer): OfferSelectionListener {

    override fun onOfferSelected(offer: DeliveryOffer, doAccept: Boolean) {
        // Future orders drop doAccept. Other offers pass it as selected, plus whether the offer
        // starts now. With no listener, nothing happens.
        if (offer.isFutureOrder) {
            container.listener?.onFutureOrderSelected(offer)
        } else {
            container.listener?.onOfferAccepted(offer, doAccept, offer.isStartNowOrder);
        }
    }

}
