/*
 * Supplies a new default-constructed VehicleEditEvent each time it is invoked.
 */
package account.forms

import app.analytics.NamedAnalyticsEvent

internal object DefaultStateFactory : Function0<NamedAnalyticsEvent.VehicleEditEvent> {
    override fun invoke(): NamedAnalyticsEvent.VehicleEditEvent {
        return NamedAnalyticsEvent.VehicleEditEvent()
    }
}
