/*
 * Ignores the event response and yields a location-update delivery whose destination is a location
 * change carrying a null location.
 */
package dashboard

import com.telvaria.live.models.event.EventResponse
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object EventResponseLambda : Lambda<Delivery>(1), (EventResponse) -> Delivery {
    override fun invoke(event: EventResponse): Delivery =
        Delivery.LocationUpdate.FromDashboard(DashboardResult(DashboardDestination.LocationChanged(null)))
}
