/*
 * A no-argument callback that asks the dashboard controller to refresh.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class DashboardRefreshAction(val controller: DashboardFlowController) : Function0<Unit> {
    override fun invoke() {
        controller.refresh()
    }
}
