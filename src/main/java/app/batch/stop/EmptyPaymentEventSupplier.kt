/*
 * Builds a new SupportContactEvent on every invoke and takes no arguments.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent

internal object EmptyPaymentEventSupplier : () -> NamedAnalyticsEvent {
    override fun invoke(): NamedAnalyticsEvent = NamedAnalyticsEvent.SupportContactEvent()
}
