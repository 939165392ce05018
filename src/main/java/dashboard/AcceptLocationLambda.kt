/*
 * Turns an optional location into a delivery start step tagged as an accept event, stamped with
 * the current time, falling back to the location service's last fix.
 */
package dashboard

import android.location.Location
import app.flow.AnalyticsEvent2
import app.flow.DeliveryContext
import app.flow.FlowStep
import com.telvaria.live.dashboard.DashboardFlowController
import utils.AppUtils

class AcceptLocationLambda(val controller: DashboardFlowController) : (Location?) -> FlowStep {
  override fun invoke(location: Location?): FlowStep {
    val currentLocation = location ?: controller.locationService?.lastLocation

    return FlowStep.Delivery.Start(DeliveryContext(AnalyticsEvent2.ACCEPT, AppUtils.currentTimestamp(), "", currentLocation))
  }
}
