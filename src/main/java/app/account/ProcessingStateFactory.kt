/*
 * Supplies a new vehicle save analytics event on each call.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

internal object ProcessingStateFactory : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.VehicleSaveEvent()
}
