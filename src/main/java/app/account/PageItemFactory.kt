package app.account

import app.analytics.NamedAnalyticsEvent

/**
 * Builds the selected-day event of the earnings report for the chart's selected item id.
 */
internal class PageItemFactory(private val itemId: Int) : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.EarningsReportSelectedDayEvent(itemId)
}
