/*
 * Single callback for a picked offer, with whether to accept it.
 */
package app.delivery.ui

import com.telvaria.live.models.job.DeliveryOffer

interface OfferSelectionListener {

    fun onOfferSelected(offer: DeliveryOffer, doAccept: Boolean)

}
