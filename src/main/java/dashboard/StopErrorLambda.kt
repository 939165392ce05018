/*
 * On a stop failure it shows the error dialog with the delivery's text and maps the dialog's
 * result to a driver-status request. Unlike DeliveryCancelLambda, it does not log the error or
 * save state.
 */
package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal class StopErrorLambda(
    private val controller: DashboardFlowController,
    private val delivery: Delivery
) : Lambda<Promise<Delivery>>(1), (Throwable) -> Promise<Delivery> {
    override fun invoke(err: Throwable): Promise<Delivery> {
        return controller.showError(delivery.toString(), err).map { StopCompleteLambda(it) }
    }
}
