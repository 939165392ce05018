/*
 * Each call builds a new email-change event, which RecordAndSubmitAction records.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

object ListEntryFactory : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.ProfileEmailChangeEvent()
}
