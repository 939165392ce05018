/*
 * Supplies a new ProfileCollapseEvent on each call, for use as an analytics event factory.
 */
package app.account

import app.analytics.NamedAnalyticsEvent
import app.analytics.NamedAnalyticsEvent.ProfileCollapseEvent

internal object DetailsProvider : () -> NamedAnalyticsEvent {
    override fun invoke(): NamedAnalyticsEvent {
        return ProfileCollapseEvent()
    }
}
