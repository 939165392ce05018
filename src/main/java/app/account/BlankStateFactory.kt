package app.account

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.functions.Function0

/**
 * Supplies a new photo change event each time it is invoked.
 */
internal object BlankStateFactory : Function0<NamedAnalyticsEvent> {
    override fun invoke() = NamedAnalyticsEvent.PhotoChangeEvent()
}
