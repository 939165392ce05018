package app.account

import app.analytics.NamedAnalyticsEvent

/**
 * Supplies the report's week event for the current week (offset 0), which clearing the date
 * filter goes back to.
 */
internal object ScreenNameProvider : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.EarningsReportWeekEvent(0L)
}
