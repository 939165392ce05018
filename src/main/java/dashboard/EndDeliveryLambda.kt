/*
 * A no-argument callback that asks the controller to return the delivery as delivered.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class EndDeliveryLambda(
    private val controller: DashboardFlowController
) : () -> Unit {
    override fun invoke() {
        controller.returnDelivered()
    }
}
