/*
 * Bridges the logging interface to Firebase. Plain log calls become Crashlytics breadcrumbs. The
 * logger extensions in LoggerAnalyticsKt find this handler inside a logger's handler tree and call
 * recordEvent and recordError on it, which forward to Firebase Analytics and Crashlytics.
 */
package com.elvivan.logging.analytics.firebase

import android.os.Bundle
import com.elvivan.logging.LogHandler
import com.elvivan.logging.LoggerLevel
import com.elvivan.logging.LoggerMessage
import com.elvivan.logging.LoggerMetadataValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends a logger's messages to Crashlytics as breadcrumbs, and the events and errors recorded
 * through the logger (LoggerAnalyticsKt) to Firebase Analytics and Crashlytics.
 */
class FirebaseAnalyticsLogHandler(
    private val label: String,
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics
) : LogHandler {
    override val logLevel: LoggerLevel = LoggerLevel.Info

    override fun log(
        level: LoggerLevel,
        message: LoggerMessage,
        metadata: Map<String, LoggerMetadataValue>?,
        source: String?,
        file: String?,
        function: String?,
        line: Int?
    ) {
        // Each message becomes one breadcrumb line, e.g. "Info checkout: paid"; the metadata and
        // location are dropped.
        crashlytics.log("$level $label: $message")
    }

    fun recordEvent(name: String, attributes: Map<String, String>?) {
        val parameters = Bundle()
        // A null attributes map sends an empty Bundle, and every value goes in as a string.
        attributes?.forEach { (key, value) -> parameters.putString(key, value) }
        analytics.logEvent(name, parameters)
    }

    fun recordError(error: AnalyticsError) {
        crashlytics.recordException(error.error)
    }
}
