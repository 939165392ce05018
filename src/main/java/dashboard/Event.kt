/*
 * Lets dashboard code name the Firebase analytics event type Event.
 */
package dashboard

typealias Event = com.elvivan.logging.analytics.firebase.AnalyticsEvent
