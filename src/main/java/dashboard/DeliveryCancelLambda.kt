/*
 * Handles a failed delivery step in a fixed order: it records the error, marks the delivery in
 * progress as canceled, clears stored preferences, then shows an error dialog whose result becomes
 * a reset of the dashboard.
 */
package dashboard

import com.elvivan.logging.analytics.firebase.recordError
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import flow.Delivery
import flow.DeliveryStatus
import kotlin.jvm.internal.Lambda

internal class DeliveryCancelLambda(
    private val controller: DashboardFlowController,
    private val delivery: Delivery
) : Lambda<Promise<Delivery>>(1), (Throwable) -> Promise<Delivery> {
    override fun invoke(err: Throwable): Promise<Delivery> {
        recordError(controller.logger, ErrorWrapperLambda(err))
        controller.saveDeliveryInProgressState(DeliveryStatus.DELIVERY_CANCELED)
        AppProxy.instance.preferences.clear()
        // RetryTaskLambda ignores the dialog's result, so any answer leads to the reset delivery.
        return controller.showError(delivery.toString(), err).map { RetryTaskLambda(it) }
    }
}
