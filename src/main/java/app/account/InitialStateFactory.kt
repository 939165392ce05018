/*
 * Supplies a new profile number change analytics event on each call.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

internal object InitialStateFactory : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.ProfileNumberChangeEvent()
}
