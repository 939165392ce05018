/*
 * Creates a new delivery-ignored analytics event each time it is invoked.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

object DeliveryIgnoredEventFactory : () -> Event {

    override fun invoke(): Event {
        return NamedAnalyticsEvent.DeliveryIgnoredEvent()
    }

}
