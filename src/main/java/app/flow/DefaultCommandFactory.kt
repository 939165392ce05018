/*
 * Returns a PasswordResetEvent built with no arguments on every call.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

object DefaultCommandFactory : () -> NamedAnalyticsEvent {
    override fun invoke() =
        NamedAnalyticsEvent.PasswordResetEvent()
}
