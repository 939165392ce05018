package app.tracking

import com.elvivan.logging.analytics.firebase.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The login that AuthSuccessHandler hands to the analytics sinks.
 */
class AnalyticsEvent2 : AnalyticsEvent {
    override val name: String = FirebaseAnalytics.Event.LOGIN
    override val attributes: Map<String, String>? = null
}
