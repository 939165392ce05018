/*
 * Callback form of the controller's refresh, for listeners expecting a function.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class ControllerStartAction(val controller: DashboardFlowController) : () -> Unit {
  override fun invoke() {
    controller.refresh()
  }
}
