package dashboard

import app.analytics.AnalyticsFailure

internal class ThrowableResultFactory(private val error: Throwable) : () -> Any {

    override fun invoke(): Any {
        return AnalyticsFailure.FutureOfferConfirmFailure(error)
    }
}
