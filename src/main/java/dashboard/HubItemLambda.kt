/*
 * Discards the dialog result and returns a drawer delivery with the open-drawer destination,
 * identical to HubActionLambda's output.
 */
package dashboard

import app.dialogs.DialogResult
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object HubItemLambda : Lambda<Delivery>(1), (DialogResult) -> Delivery {
    override fun invoke(result: DialogResult): Delivery =
        Delivery.Drawer.FromDashboard(DashboardResult(DashboardDestination.OpenDrawer))
}
