/*
 * Sets the given card's vertical translation to 100 whenever this callback is invoked.
 */
package dashboard

import com.telvaria.live.view.job.DeliveryZoneCard

class CardHideAction(
    private val card: DeliveryZoneCard
): (() -> Unit) {
    override fun invoke() {
        card.translationY = 100f
    }

}
