/*
 * Maps any dialog result to a reset delivery; DeliveryCancelLambda applies it to its error
 * dialog's result.
 */
package dashboard

import app.dialogs.DialogResult
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object RetryTaskLambda : Lambda<Delivery>(1), (DialogResult) -> Delivery {
    override fun invoke(result: DialogResult): Delivery =
        Delivery.Reset.FromDashboard(DashboardResult(DashboardDestination.ResetState))
}
