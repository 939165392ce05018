package app.account

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.functions.Function0

/**
 * Supplies a new profile number change event each time it is invoked.
 */
internal object InitialStateFactory : Function0<NamedAnalyticsEvent> {
    override fun invoke() = NamedAnalyticsEvent.ProfileNumberChangeEvent()
}
