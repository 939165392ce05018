/*
 * Re-shows a stored delivery offer for the marker passed in, with its received time reset to now.
 */
package app.delivery.offers

import com.google.android.libraries.navigation.internal.ol.bg_2
import com.google.android.libraries.navigation.internal.om.n
import dashboard.DeliveryCallbacks
import java.util.Date
import maps.model.MarkerKey

class OfferUpdater(private val owner: DeliveryCallbacks) : bg_2() {

    override fun a(marker: n): Boolean {
        val position = MarkerKey(marker)
        owner.fragment.run {

            // An unknown key shows nothing, but true is still returned.
            offerMarkers[position]?.let {
                val updatedItem = it.copy(receivedAt = Date())
                showDeliveryOffer(updatedItem, updatedItem.expDate, false, false)
            }


        }

        return true
    }
}
