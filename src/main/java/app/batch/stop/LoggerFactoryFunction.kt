/*
 * Shared stateless factory that returns a new delivery-canceled analytics event on each call.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent

object LoggerFactoryFunction :
    Function0<NamedAnalyticsEvent.DeliveryCanceledEvent> {
    override fun invoke() = NamedAnalyticsEvent.DeliveryCanceledEvent()
}
