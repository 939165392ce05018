/*
 * Each call creates and returns a new LoginInvalidEvent analytics event, taking no input.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

object NewEarningsFactory : () -> NamedAnalyticsEvent.LoginInvalidEvent {
    override fun invoke(): NamedAnalyticsEvent.LoginInvalidEvent {
        return NamedAnalyticsEvent.LoginInvalidEvent()
    }
}
