/*
 * Wraps the controller's refresh call as a no-argument function callback.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class ControllerRefreshAction(val controller: DashboardFlowController) : () -> Unit {
  override fun invoke() {
    controller.refresh()
  }
}
