package app.account

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.functions.Function0

/**
 * Supplies a new vehicle save event each time it is invoked.
 */
internal object ProcessingStateFactory : Function0<NamedAnalyticsEvent> {
    override fun invoke() = NamedAnalyticsEvent.VehicleSaveEvent()
}
