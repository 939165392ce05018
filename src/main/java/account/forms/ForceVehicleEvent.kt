package account.forms

import app.analytics.NamedAnalyticsEvent
import com.elvivan.logging.analytics.firebase.AnalyticsEvent

/** The event recorded when the driver is held on the vehicle form. */
internal object ForceVehicleEvent : () -> AnalyticsEvent {
    override fun invoke(): AnalyticsEvent = NamedAnalyticsEvent.VehicleEditEvent()
}
