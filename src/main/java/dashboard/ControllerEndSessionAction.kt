/*
 * No-argument callback that asks the dashboard flow controller to refresh.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class ControllerEndSessionAction(val controller: DashboardFlowController) : () -> Unit {
  override fun invoke() {
    controller.refresh()
  }
}
