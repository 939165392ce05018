/*
 * Produces the help analytics event labelled for resetting a password.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

object ResetPasswordAction : (() -> NamedAnalyticsEvent) {
    override fun invoke() = NamedAnalyticsEvent.HelpEvent("Reset Password")
}
