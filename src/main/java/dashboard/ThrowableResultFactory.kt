/*
 * On each call, wraps the stored throwable in a FutureOfferConfirmFailure analytics failure.
 */
package dashboard

import app.analytics.AnalyticsFailure

internal class ThrowableResultFactory(private val error: Throwable) : () -> AnalyticsFailure {

    override fun invoke(): AnalyticsFailure {
        return AnalyticsFailure.FutureOfferConfirmFailure(error)
    }
}
