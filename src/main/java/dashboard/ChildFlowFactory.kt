/*
 * Returns a new MapDeliveryDeclinedEvent on every call, taking no arguments.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

object ChildFlowFactory: (() -> Any) {
    override fun invoke(): Any {
        return NamedAnalyticsEvent.MapDeliveryDeclinedEvent()
    }

}
