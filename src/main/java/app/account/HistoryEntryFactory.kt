/*
 * Each call builds a new profile-expand analytics event instance.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

object HistoryEntryFactory : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.ProfileExpandEvent()
}
