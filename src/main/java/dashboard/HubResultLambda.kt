/*
 * Discards the dialog result and returns a location-update delivery whose dashboard destination is
 * a retry of the load.
 */
package dashboard

import app.dialogs.DialogResult
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object HubResultLambda : Lambda<Delivery>(1), (DialogResult) -> Delivery {
    override fun invoke(result: DialogResult): Delivery =
        Delivery.LocationUpdate.FromDashboard(DashboardResult(DashboardDestination.RetryLoad))
}
