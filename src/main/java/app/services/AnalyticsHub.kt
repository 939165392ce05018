package app.services

import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.AnalyticsEvent
import com.elvivan.logging.analytics.firebase.recordEvent

/**
 * The two analytics sinks that a login is reported to. A sink keeps what it tracks until flush,
 * which records it with the app's logger; the logger hands events to Firebase Analytics.
 */
class AnalyticsHub(val sinkA: Sink, val sinkB: Sink) {
    val flushA: Sink get() = sinkA
    val flushB: Sink get() = sinkB

    class Sink(private val logger: Logger) {
        private val pending = mutableListOf<AnalyticsEvent>()

        fun track(event: AnalyticsEvent) {
            synchronized(pending) { pending.add(event) }
        }

        fun flush() {
            val events = synchronized(pending) { pending.toList().also { pending.clear() } }
            events.forEach { event -> logger.recordEvent { event } }
        }
    }

    companion object {
        val instance by lazy { AnalyticsHub(Sink(Logger("AnalyticsSinkA")), Sink(Logger("AnalyticsSinkB"))) }
    }
}
