/*
 * Supplies an accept-reservation analytics failure wrapping the captured error;
 * DeliveryCancelLambda hands it to recordError.
 */
package dashboard

import app.analytics.AnalyticsFailure
import kotlin.jvm.internal.Lambda

internal class ErrorWrapperLambda(val error: Throwable) : Lambda<AnalyticsFailure>(0), () -> AnalyticsFailure {
    override fun invoke(): AnalyticsFailure = AnalyticsFailure.AcceptReservationFailure(error)
}
