/*
 * Ignores the event response and always yields a driver-status delivery that asks the dashboard to
 * request the driver's status.
 */
package dashboard

import com.telvaria.live.models.event.EventResponse
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object EventCompleteLambda : Lambda<Delivery>(1), (EventResponse) -> Delivery {
    override fun invoke(event: EventResponse): Delivery =
        Delivery.DriverStatus.FromDashboard(DashboardResult(DashboardDestination.RequestDriverStatus))
}
