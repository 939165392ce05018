/*
 * Like ConfigSupplier, each invocation returns the one shared SignatureAddedEvent object.
 */
package app.jobcard

import app.analytics.NamedAnalyticsEvent

object ConfigSupplierAlt : () -> NamedAnalyticsEvent.SignatureAddedEvent {

    override fun invoke(): NamedAnalyticsEvent.SignatureAddedEvent {
        return NamedAnalyticsEvent.SignatureAddedEvent
    }
}
