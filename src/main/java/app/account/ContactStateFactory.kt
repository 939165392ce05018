/*
 * Supplies a new profile email change analytics event on each call.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

internal object ContactStateFactory : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.ProfileEmailChangeEvent()
}
