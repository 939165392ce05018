package app.notify

import app.analytics.AnalyticsFailure.OfferCodecFailure

/**
 * Returns a new failure value on each call instead of throwing.
 */
object DeliveryOfferMissing : () -> Any? {
    override fun invoke(): Any? {
        return OfferCodecFailure(Exception("Delivery offer was null; Failed to process."))
    }
}
