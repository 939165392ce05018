/*
 * Creates a new ScheduledDeliveryAcceptedEvent on each call, for lazy or deferred analytics
 * logging.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

internal object NewSessionProvider : () -> NamedAnalyticsEvent.ScheduledDeliveryAcceptedEvent {
    override operator fun invoke(): NamedAnalyticsEvent.ScheduledDeliveryAcceptedEvent {
        return NamedAnalyticsEvent.ScheduledDeliveryAcceptedEvent()
    }
}
