/*
 * Each call supplies an earnings report week event that carries the stored row id.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

internal class ProviderWithId(private val rowId: Long) : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.EarningsReportWeekEvent(rowId)
}
