/*
 * Exposes the controller's refresh as a no-argument callback.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class ControllerRefreshAction2(private val controller: DashboardFlowController) : () -> Unit {
    override fun invoke() {
        controller.refresh()
    }
}
