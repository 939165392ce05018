/*
 * Supplies a new photo change analytics event on each call.
 */
package app.account

import app.analytics.NamedAnalyticsEvent

internal object BlankStateFactory : () -> NamedAnalyticsEvent {
    override fun invoke() = NamedAnalyticsEvent.PhotoChangeEvent()
}
