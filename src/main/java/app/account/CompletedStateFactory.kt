/*
 * Supplies a new MFA code resent analytics event on each call.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

internal object CompletedStateFactory : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.MfaCodeResentEvent()
}
