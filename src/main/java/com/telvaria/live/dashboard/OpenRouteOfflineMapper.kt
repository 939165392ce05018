/*
 * Decides the open-route step from the offline toggle. True finishes with GoOffline, and false
 * finishes with LocationChanged and no location attached.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

internal object OpenRouteOfflineMapper : (Boolean) -> FlowStep.OpenRouteState {
  override fun invoke(offlineSelected: Boolean): FlowStep.OpenRouteState =
      if (offlineSelected) {
        FlowStep.OpenRouteState.Done(DriverStateParcel(DashboardDestination.GoOffline))
      } else {
        FlowStep.OpenRouteState.Done(DriverStateParcel(DashboardDestination.LocationChanged(null)))
      }
}
