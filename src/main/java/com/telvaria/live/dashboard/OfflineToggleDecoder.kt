/*
 * Turns the offline choice into a finished decode step. True goes to GoOffline, and false goes to
 * LocationChanged carrying a null location.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

internal object OfflineToggleDecoder : (Boolean) -> FlowStep.DecodeState {
  override fun invoke(offlineSelected: Boolean): FlowStep.DecodeState =
      if (offlineSelected) {
        FlowStep.DecodeState.Done(DriverStateParcel(DashboardDestination.GoOffline))
      } else {
        FlowStep.DecodeState.Done(DriverStateParcel(DashboardDestination.LocationChanged(null)))
      }
}
