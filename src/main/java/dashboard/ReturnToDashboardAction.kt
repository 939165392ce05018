package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class ReturnToDashboardAction(val controller: DashboardFlowController) : () -> Unit {
    /**
     * Invoking only asks the controller to return to the dashboard.
     */
    override fun invoke() {
        controller.returnToDashboard()
    }
}
