/*
 * Supplies a new PaymentBankUpdatedEvent on each call, for use as an analytics event factory.
 */
package app.account

import app.analytics.NamedAnalyticsEvent
import app.analytics.NamedAnalyticsEvent.PaymentBankUpdatedEvent

internal object ProfileProvider : () -> NamedAnalyticsEvent {
    override fun invoke(): NamedAnalyticsEvent {
        return PaymentBankUpdatedEvent()
    }
}
