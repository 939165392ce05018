package dashboard

import app.analytics.NamedAnalyticsEvent

/** Builds a new delivery-accepted event on every call, so it can be handed to recordEvent. */
object DashboardEventLambda : () -> NamedAnalyticsEvent.DeliveryAcceptedEvent {
    override fun invoke(): NamedAnalyticsEvent.DeliveryAcceptedEvent = NamedAnalyticsEvent.DeliveryAcceptedEvent()
}
