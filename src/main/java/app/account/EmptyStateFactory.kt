/*
 * Creates a new PaymentCardUpdatedEvent on each call, for recording as an analytics event.
 */
package app.account

import app.analytics.NamedAnalyticsEvent.PaymentCardUpdatedEvent

object EmptyStateFactory : () -> PaymentCardUpdatedEvent {
    override fun invoke() = PaymentCardUpdatedEvent()
}
