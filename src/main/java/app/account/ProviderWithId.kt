package app.account

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.functions.Function0

/**
 * Builds a weekly earnings report event for the stored row id.
 */
internal class ProviderWithId(private val rowId: Long) : Function0<NamedAnalyticsEvent> {
    override fun invoke() = NamedAnalyticsEvent.EarningsReportWeekEvent(rowId)
}
