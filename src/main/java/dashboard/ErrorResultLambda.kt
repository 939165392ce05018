/*
 * Supplies, when called, a future-offer confirm failure wrapping the captured error for analytics.
 */
package dashboard

import app.analytics.AnalyticsFailure

class ErrorResultLambda(
    private val error: Throwable
) : () -> AnalyticsFailure.FutureOfferConfirmFailure {
    override fun invoke(): AnalyticsFailure.FutureOfferConfirmFailure =
        AnalyticsFailure.FutureOfferConfirmFailure(error)
}
