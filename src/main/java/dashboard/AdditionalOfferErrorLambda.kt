/*
 * Supplies, on each call, an analytics failure tagged "additionalOfferAccept" that carries the
 * captured error as its reason.
 */
package dashboard

import app.analytics.AnalyticsFailure
import kotlin.jvm.internal.Lambda

internal class AdditionalOfferErrorLambda(val error: Throwable) : Lambda<AnalyticsFailure>(0), () -> AnalyticsFailure {
    override fun invoke(): AnalyticsFailure = AnalyticsFailure.FailureReasonFailure("additionalOfferAccept", error)
}
