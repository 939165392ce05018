/*
 * A singleton supplier that returns a new QueuedOfferDeclinedEvent on every call.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

object DefaultModelSupplier : () -> NamedAnalyticsEvent.QueuedOfferDeclinedEvent {
    override fun invoke(): NamedAnalyticsEvent.QueuedOfferDeclinedEvent {
        return NamedAnalyticsEvent.QueuedOfferDeclinedEvent()
    }
}
