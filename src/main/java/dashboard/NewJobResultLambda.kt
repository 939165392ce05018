/*
 * Supplies a new driver-offline analytics event on each call.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent

object NewJobResultLambda : () -> NamedAnalyticsEvent {
    override fun invoke(): NamedAnalyticsEvent = NamedAnalyticsEvent.DriverOfflineEvent()
}
