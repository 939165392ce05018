package app.jobcard

import app.analytics.NamedAnalyticsEvent
import com.elvivan.logging.analytics.firebase.AnalyticsEvent

/**
 * This lambda provides instances of an [AnalyticsEvent]
 * which can be logged to Firebase Analytics.
 *
 */
internal object CustomerTextEventFactory : () -> AnalyticsEvent {

	/**
	 * Returns a new [NamedAnalyticsEvent.CustomerTextEvent]
	 * to be recorded.
	 *
	 */
	override fun invoke(): AnalyticsEvent =
		NamedAnalyticsEvent.CustomerTextEvent()
}
