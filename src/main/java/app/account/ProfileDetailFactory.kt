/*
 * Returns a factory that creates a new PaymentRequestedEvent on each call.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

fun ProfileDetailFactory() = {
    NamedAnalyticsEvent.PaymentRequestedEvent()
}
