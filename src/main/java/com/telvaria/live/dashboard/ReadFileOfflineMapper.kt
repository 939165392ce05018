/*
 * Maps the offline flag to a finished read-file step. True goes to GoOffline, and false goes to
 * LocationChanged with no location.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

internal object ReadFileOfflineMapper : (Boolean) -> FlowStep.ReadFileState {
  override fun invoke(offline: Boolean): FlowStep.ReadFileState {
    return if (offline) {
      FlowStep.ReadFileState.Done(DriverStateParcel(DashboardDestination.GoOffline))
    } else {
      FlowStep.ReadFileState.Done(DriverStateParcel(DashboardDestination.LocationChanged(null)))
    }
  }
}
