/*
 * Returns a new SupportContactEvent on each call, so it can be passed as an analytics event
 * factory.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent

internal object ActionStateFactory : () -> NamedAnalyticsEvent.SupportContactEvent {
    override fun invoke(): NamedAnalyticsEvent.SupportContactEvent = NamedAnalyticsEvent.SupportContactEvent()
}
