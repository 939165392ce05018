package dashboard

import app.dialogs.DialogResult
import flow.Delivery
import kotlin.jvm.internal.Lambda

/**
 * The navigation terms were declined: whatever the driver does with the notice, the dashboard shows
 * the driver offline.
 */
internal object TermsDeclinedResultLambda : Lambda<Delivery>(1), (DialogResult) -> Delivery {
    override fun invoke(result: DialogResult): Delivery =
        Delivery.DriverStatus.FromDashboard(DashboardResult(DashboardDestination.Offline))
}
