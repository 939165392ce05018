package app.account

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.functions.Function0

/**
 * Supplies a new profile email change event on every invocation.
 */
internal object ContactStateFactory : Function0<NamedAnalyticsEvent> {
    override fun invoke() = NamedAnalyticsEvent.ProfileEmailChangeEvent()
}
