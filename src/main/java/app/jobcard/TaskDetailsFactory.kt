/*
 * Supplies a new AddressCopyEvent per invocation; JobInfoSection records it when the address is
 * copied.
 */
package app.jobcard

import app.analytics.NamedAnalyticsEvent

object TaskDetailsFactory : () -> NamedAnalyticsEvent.AddressCopyEvent {

    override fun invoke(): NamedAnalyticsEvent.AddressCopyEvent {
        return NamedAnalyticsEvent.AddressCopyEvent()
    }
}
