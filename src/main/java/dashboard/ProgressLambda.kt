/*
 * Supplies a new delivery-declined analytics event each time it is called.
 */
package dashboard

import app.analytics.NamedAnalyticsEvent
import kotlin.jvm.internal.Lambda

internal object ProgressLambda : Lambda<NamedAnalyticsEvent>(0), () -> NamedAnalyticsEvent {
    override fun invoke(): NamedAnalyticsEvent = NamedAnalyticsEvent.DtmDeliveryDeclinedEvent()
}
