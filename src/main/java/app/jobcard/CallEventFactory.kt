/*
 * Supplies a newly constructed CustomerCallEvent on each invocation, for passing to recordEvent.
 */
package app.jobcard

import app.analytics.NamedAnalyticsEvent

object CallEventFactory : () -> NamedAnalyticsEvent.CustomerCallEvent {

    override fun invoke(): NamedAnalyticsEvent.CustomerCallEvent {
        return NamedAnalyticsEvent.CustomerCallEvent()
    }
}
