package events

import com.elvivan.logging.analytics.firebase.AnalyticsEvent

/** Analytics events of the app's own screens. */
sealed class AppEvent(override val name: String, override val attributes: Map<String, String>? = null) : AnalyticsEvent {
    /** An error dialog was shown. */
    class Dialog : AppEvent("error_dialog")
}
