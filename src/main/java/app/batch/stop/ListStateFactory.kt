/*
 * Builds a fresh DeliveryCanceledEvent each time it is invoked, with no arguments.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent

object ListStateFactory : () -> NamedAnalyticsEvent.DeliveryCanceledEvent {

    override fun invoke() = NamedAnalyticsEvent.DeliveryCanceledEvent()
}
