/*
 * A callback that calls refresh on the dashboard controller each time it runs.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class DashboardReloadAction(val controller: DashboardFlowController) : Function0<Unit> {
    override fun invoke() {
        controller.refresh()
    }
}
