package analytics

import app.services.ServiceLocator
import com.elvivan.logging.analytics.firebase.AnalyticsEvent
import locator.AppStateListener

/**
 * The session change that the account flow reports after a sign-out or an account deletion: each
 * change it hears of is queued in the analytics sink, which sends it on the next session update.
 */
class AnalyticsEvent2 : AnalyticsEvent, AppStateListener {
    override val name: String = "session_changed"
    override val attributes: Map<String, String>? = null

    override fun onAppStateChanged() = ServiceLocator.analyticsHub().sinkA.track(this)
}
