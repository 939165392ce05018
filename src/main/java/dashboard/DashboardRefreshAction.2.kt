package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

internal class DashboardRefreshAction(private val flowController: DashboardFlowController) : () -> Unit {

    override fun invoke() {
        flowController.refresh()
    }
}
