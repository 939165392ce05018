/*
 * Each call returns a new photo-change analytics event; it takes no arguments and holds no state.
 */
package app.account

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.internal.Lambda

object VehicleItemFactory : Lambda<NamedAnalyticsEvent.PhotoChangeEvent>(0), () -> NamedAnalyticsEvent.PhotoChangeEvent {

    override fun invoke(): NamedAnalyticsEvent.PhotoChangeEvent {
        return NamedAnalyticsEvent.PhotoChangeEvent()
    }
}
