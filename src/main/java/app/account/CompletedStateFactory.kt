package app.account

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.functions.Function0

/**
 * Supplies a new MFA code resent event each time it is invoked.
 */
internal object CompletedStateFactory : Function0<NamedAnalyticsEvent> {
    override fun invoke() = NamedAnalyticsEvent.MfaCodeResentEvent()
}
