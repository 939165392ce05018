package app.flow

import app.analytics.NamedAnalyticsEvent

/**
 * Supplies the MFA code valid analytics event.
 */
object ReportEventSupplier : () -> NamedAnalyticsEvent.MfaCodeValidEvent {
    /**
     * A new event instance is built on every call.
     */
    override fun invoke() = NamedAnalyticsEvent.MfaCodeValidEvent()
}
