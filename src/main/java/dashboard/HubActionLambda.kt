/*
 * Turns any dialog result, unread, into a drawer delivery that opens the dashboard drawer, the
 * same output as HubItemLambda.
 */
package dashboard

import app.dialogs.DialogResult
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object HubActionLambda : Lambda<Delivery>(1), (DialogResult) -> Delivery {
    override fun invoke(result: DialogResult): Delivery =
        Delivery.Drawer.FromDashboard(DashboardResult(DashboardDestination.OpenDrawer))
}
