/*
 * Callback contract for receiving an AdditionalOffer as it arrives.
 */
package account

import com.telvaria.live.models.job.AdditionalOffer

interface AdditionalOfferListener {
    fun onAdditionalOffer(offer: AdditionalOffer)
}
