/*
 * Each call builds a new OfferCodecFailure wrapping a fresh exception about a null
 * OutsideAreaPayload.
 */
package app.notify

import app.analytics.AnalyticsFailure.OfferCodecFailure

object OutsidePayloadMissing : () -> OfferCodecFailure {
    override fun invoke(): OfferCodecFailure {
        return OfferCodecFailure(Exception("OutsideAreaPayload was null; Failed to process."))
    }
}
