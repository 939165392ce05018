/*
 * Supplies a Logger for the DeliveryOfferView string, building it anew on each call.
 */
package app.delivery.ui

import com.elvivan.logging.Logger

internal object DeliveryOfferLogger: () -> Logger {

    override fun invoke(): Logger {
        return Logger("DeliveryOfferView")
    }

}
