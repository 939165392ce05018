package com.elvivan.logging.analytics.firebase

import com.elvivan.logging.LogHandler
import com.elvivan.logging.Logger
import com.elvivan.logging.LoggerLevel
import com.elvivan.logging.LoggerMetadataValue
import com.elvivan.logging.MultiplexLogHandler
import com.elvivan.logging.asLoggerMessage
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the event at the info level and records it with every [FirebaseAnalyticsLogHandler] of
 * the logger.
 */
fun Logger.recordEvent(event: () -> AnalyticsEvent) {
    val value = event()
    val attributes = value.attributes
    if (logLevel <= LoggerLevel.Info) {
        val message = "Analytics event ${value.name}" + (attributes?.let { " $it" } ?: "")
        handler.log(LoggerLevel.Info, message, attributes?.mapValues { LoggerMetadataValue(it.value) }, null, null, null, null)
    }
    analyticsHandlers(handler).forEach { it.recordEvent(value.name, attributes) }
}

@JvmName("recordEventWith")
fun recordEvent(logger: Logger, event: () -> AnalyticsEvent) = logger.recordEvent(event)

/** Records that the screen [screenName], shown by [screenClass], is on view. */
fun Logger.recordScreen(screenName: String, screenClass: String) = recordEvent {
    object : AnalyticsEvent {
        override val name = FirebaseAnalytics.Event.SCREEN_VIEW
        override val attributes = mapOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenClass
        )
    }
}

/**
 * Logs the error at the error level and records it with every [FirebaseAnalyticsLogHandler] of
 * the logger.
 */
fun Logger.recordError(error: () -> AnalyticsError) {
    val value = error()
    if (logLevel <= LoggerLevel.Error) {
        val message = listOfNotNull(value.message, value.error.asLoggerMessage()).joinToString("\n")
        handler.log(LoggerLevel.Error, message, null, null, null, null, null)
    }
    analyticsHandlers(handler).forEach { it.recordError(value) }
}

@JvmName("recordErrorWith")
fun recordError(logger: Logger, error: () -> AnalyticsError) = logger.recordError(error)

private fun analyticsHandlers(handler: LogHandler): List<FirebaseAnalyticsLogHandler> = when (handler) {
    is FirebaseAnalyticsLogHandler -> listOf(handler)
    is MultiplexLogHandler -> handler.handlers.flatMap { analyticsHandlers(it) }
    else -> emptyList()
}
