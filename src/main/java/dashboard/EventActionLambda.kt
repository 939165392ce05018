/*
 * Maps any event response, whose content is never read, to a drawer delivery that asks the
 * dashboard to open the drawer.
 */
package dashboard

import com.telvaria.live.models.event.EventResponse
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object EventActionLambda : Lambda<Delivery>(1), (EventResponse) -> Delivery {
    override fun invoke(event: EventResponse): Delivery =
        Delivery.Drawer.FromDashboard(DashboardResult(DashboardDestination.OpenDrawer))
}
