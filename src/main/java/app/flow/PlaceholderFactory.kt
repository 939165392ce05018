/*
 * Supplies a new MfaCodeInvalidEvent on each call, typed only as Any.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

object PlaceholderFactory:
    () -> Any
{
    override fun invoke(
    ): Any {
        return NamedAnalyticsEvent.MfaCodeInvalidEvent()
    }
}
