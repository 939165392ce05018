/*
 * Each call builds a new OfferCodecFailure wrapping a fresh exception about a null delivery offer.
 */
package app.notify

import app.analytics.AnalyticsFailure.OfferCodecFailure

object DeliveryOfferMissing : () -> OfferCodecFailure {
    override fun invoke(): OfferCodecFailure {
        return OfferCodecFailure(Exception("Delivery offer was null; Failed to process."))
    }
}
