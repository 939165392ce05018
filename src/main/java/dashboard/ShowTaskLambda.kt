/*
 * A zero-argument supplier of a reload delivery whose dashboard destination is a retry of the
 * load.
 */
package dashboard

import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object ShowTaskLambda : Lambda<Delivery>(0), () -> Delivery {
    override fun invoke(): Delivery =
        Delivery.Reload.FromDashboard(DashboardResult(DashboardDestination.RetryLoad))
}
