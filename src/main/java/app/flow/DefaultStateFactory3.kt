/*
 * Builds a new MfaCodeResentEvent on each call, and MfaResultMapper passes this factory to
 * recordEvent on a resend.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

object DefaultStateFactory3 : () -> NamedAnalyticsEvent.MfaCodeResentEvent {
    override fun invoke(): NamedAnalyticsEvent.MfaCodeResentEvent = NamedAnalyticsEvent.MfaCodeResentEvent()
}
