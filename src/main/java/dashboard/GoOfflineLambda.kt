/*
 * Takes the driver offline by recording an analytics event and setting support chat to offline
 * with no batch or brands. It then stops location updates, stops the fleet engine manager only
 * when that feature is enabled, and navigates to dismiss.
 */
package dashboard

import app.flow.FlowStep
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController

class GoOfflineLambda(val controller: DashboardFlowController) : (Unit) -> FlowStep {
  override fun invoke(it: Unit): FlowStep {
    recordEvent(controller.logger, NewJobResultLambda)
    AppProxy.instance.support.updateChatProperties(null, DriverStatus.OFFLINE, null)
    controller.stopLocationUpdates()
    if (AppProxy.instance.configuration.isFleetEngineEnabled()) {
      AppProxy.instance.fleetEngineManager.stop()
    }

    return FlowStep.Online.Navigate(DashboardResult(DashboardDestination.Dismiss))
  }
}
