package com.elvivan.logging.analytics.firebase

/** An error to record, with the message that explains it. */
interface AnalyticsError {
    val message: String?
    val error: Throwable
}
