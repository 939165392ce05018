/*
 * Supplies the shared SignatureAddedEvent object; every invocation returns that same instance.
 */
package app.jobcard

import app.analytics.NamedAnalyticsEvent

object ConfigSupplier : () -> NamedAnalyticsEvent.SignatureAddedEvent {

    override fun invoke(): NamedAnalyticsEvent.SignatureAddedEvent {
        return NamedAnalyticsEvent.SignatureAddedEvent
    }
}
