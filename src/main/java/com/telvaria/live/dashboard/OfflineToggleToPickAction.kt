/*
 * Converts the offline toggle into a Done pick-action state. Selecting offline routes to
 * GoOffline, and otherwise it routes to LocationChanged with a null location.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

internal object OfflineToggleToPickAction : (Boolean) -> FlowStep.PickActionState {
  override fun invoke(offlineSelected: Boolean): FlowStep.PickActionState {
    return if (offlineSelected) {
      FlowStep.PickActionState.Done(DriverStateParcel(DashboardDestination.GoOffline))
    } else {
      FlowStep.PickActionState.Done(DriverStateParcel(DashboardDestination.LocationChanged(null)))
    }
  }
}
