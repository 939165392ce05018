/*
 * Maps the offline toggle to a finished encode step. True sends the dashboard to GoOffline, and
 * false sends it to LocationChanged with no location.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

internal object EncodeOfflineToggleMapper : (Boolean) -> FlowStep.EncodeState {
  override fun invoke(offlineFlag: Boolean): FlowStep.EncodeState =
      if (offlineFlag) {
        FlowStep.EncodeState.Done(DriverStateParcel(DashboardDestination.GoOffline))
      } else {
        FlowStep.EncodeState.Done(DriverStateParcel(DashboardDestination.LocationChanged(null)))
      }
}
