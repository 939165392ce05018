package app.notify

import app.analytics.AnalyticsFailure.OfferCodecFailure

/**
 * Returns a new failure value on each call instead of throwing.
 */
object ConfirmationMissing : () -> Any? {
    override fun invoke(): Any? {
        return OfferCodecFailure(Exception("Confirmation was null; Failed to process."))
    }
}
