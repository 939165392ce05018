/*
 * Builds a fresh MfaCodeInvalidEvent on each call and takes no input.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

object EmptyModelFactory : () -> NamedAnalyticsEvent.MfaCodeInvalidEvent {
    override fun invoke(): NamedAnalyticsEvent.MfaCodeInvalidEvent {
        return NamedAnalyticsEvent.MfaCodeInvalidEvent()
    }
}
