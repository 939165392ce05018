/*
 * Builds a fresh DeliveryCanceledEvent on every call, with no arguments.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent

object EmptyStateFactory : () -> NamedAnalyticsEvent.DeliveryCanceledEvent {

    override fun invoke() = NamedAnalyticsEvent.DeliveryCanceledEvent()
}
