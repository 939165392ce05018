/*
 * Passes each offer to the owner's current callbacks, dropping it when none are set.
 */
package account

import com.telvaria.live.models.job.DeliveryOffer

class OfferForwardAction(val owner: DeliveryOfferReceiver) : (DeliveryOffer) -> Unit {
    override fun invoke(value: DeliveryOffer) {
        owner.callbacks?.onOffer(value)
    }
}
