/*
 * Each call builds a new MfaCodeValidEvent analytics event.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

val EmptyFactory: () -> Any = {
    NamedAnalyticsEvent.MfaCodeValidEvent()
}
