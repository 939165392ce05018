/*
 * Maps any dialog result to a driver-status delivery; StopErrorLambda applies it to its error
 * dialog's result.
 */
package dashboard

import app.dialogs.DialogResult
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object StopCompleteLambda : Lambda<Delivery>(1), (DialogResult) -> Delivery {
    override fun invoke(result: DialogResult): Delivery =
        Delivery.DriverStatus.FromDashboard(DashboardResult(DashboardDestination.RequestDriverStatus))
}
