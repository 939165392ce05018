/*
 * Supplies, when called, a delivery-offer confirm failure wrapping the captured error for
 * analytics logging.
 */
package dashboard

import app.analytics.AnalyticsFailure

class JobErrorLambda(private val error: Throwable) : () -> AnalyticsFailure.DeliveryOfferConfirmFailure {
    override fun invoke(): AnalyticsFailure.DeliveryOfferConfirmFailure =
        AnalyticsFailure.DeliveryOfferConfirmFailure(error)
}
