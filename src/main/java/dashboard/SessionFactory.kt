/*
 * Creates a new ZoneSelectEvent on each call, for analytics logging that creates the event on
 * demand.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

internal object SessionFactory : () -> NamedAnalyticsEvent.ZoneSelectEvent {
    override operator fun invoke(): NamedAnalyticsEvent.ZoneSelectEvent {
        return NamedAnalyticsEvent.ZoneSelectEvent()
    }
}
