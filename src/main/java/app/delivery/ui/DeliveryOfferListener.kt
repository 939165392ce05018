/*
 * Receives what happens to a delivery offer: clicked, chosen as a future order, or accepted.
 */
package app.delivery.ui

import com.telvaria.live.models.job.DeliveryOffer

interface DeliveryOfferListener {

    fun onOfferClicked(offer: DeliveryOffer, offerType: OfferType)
    fun onFutureOrderSelected(offer: DeliveryOffer)
    fun onOfferAccepted(offer: DeliveryOffer, selected: Boolean, doStartNow: Boolean)

}
