/*
 * Callable action that asks the given controller to stop location updates.
 */
package dashboard

import com.telvaria.live.dashboard.DashboardFlowController

class ControllerEndAction(
    private val controller: DashboardFlowController,
) : () -> Unit {
    override fun invoke() {
        controller.stopLocationUpdates()
    }
}
