/*
 * Produces a help analytics event labelled "Forgot Password" each time it is invoked.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

object ForgotPasswordProvider : () -> NamedAnalyticsEvent {
    override fun invoke(): NamedAnalyticsEvent {
        return NamedAnalyticsEvent.HelpEvent("Forgot Password")
    }
}
