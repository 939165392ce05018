/*
 * Each call returns a new ScheduledDeliveryDeclinedEvent analytics event, whatever the context.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

object EmptyStateSupplier : () -> Any {
    override operator fun invoke(): Any {
        return NamedAnalyticsEvent.ScheduledDeliveryDeclinedEvent()
    }
}
