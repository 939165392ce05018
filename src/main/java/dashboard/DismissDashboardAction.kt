package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class DismissDashboardAction(val controller: DashboardFlowController) : () -> Unit {
    /**
     * Dismissing uses the same controller call, returnToDashboard.
     */
    override fun invoke() {
        controller.returnToDashboard()
    }
}
