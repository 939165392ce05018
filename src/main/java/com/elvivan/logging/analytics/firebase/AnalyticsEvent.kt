package com.elvivan.logging.analytics.firebase

/** An analytics event: its name and its parameters, if any. */
interface AnalyticsEvent {
    val name: String
    val attributes: Map<String, String>?
}
