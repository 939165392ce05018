/*
 * Returns a factory that creates a new VehicleSaveEvent on each call.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

fun ReportDetailFactory() = {
    NamedAnalyticsEvent.VehicleSaveEvent()
}
