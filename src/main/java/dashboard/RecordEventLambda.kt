/*
 * Ignores the event's content and records DashboardEventLambda through the fragment's logger, once
 * for each event received.
 */
package dashboard

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.models.event.EventResponse
import kotlin.jvm.internal.Lambda

internal class RecordEventLambda(val fragment: DashboardFragment) : Lambda<Unit>(1), (EventResponse) -> Unit {
    override fun invoke(event: EventResponse) {
        recordEvent(fragment.logger, DashboardEventLambda)
    }
}
