/*
 * Creates a new queued-offer-confirmed analytics event, which AcceptReservationHandler passes to
 * recordEvent.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

object QueuedOfferConfirmedEventFactory : () -> Event {

    override fun invoke(): Event {
        return NamedAnalyticsEvent.QueuedOfferConfirmedEvent()
    }

}
