/*
 * A no-argument callback that calls the controller's refresh on each invocation.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class DashboardRefreshAction3(
    private val controller: DashboardFlowController
): (() -> Unit) {
    override fun invoke() {
        controller.refresh()
    }

}
