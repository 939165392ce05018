/*
 * No-argument callback that finishes the controller's flow each time it is invoked.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class DashboardEndCallback(private val controller: DashboardFlowController) : Function0<Unit>{
    override fun invoke() {
        controller.finishFlow()
    }
}
