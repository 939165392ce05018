/*
 * Supplies a new PasswordChangeEvent on each call, and the password-change handler records it
 * through the controller's logger.
 */
package app.account

import app.analytics.NamedAnalyticsEvent
import app.analytics.NamedAnalyticsEvent.PasswordChangeEvent

internal object ReportsProvider : () -> NamedAnalyticsEvent {
    override fun invoke(): NamedAnalyticsEvent {
        return PasswordChangeEvent()
    }
}
