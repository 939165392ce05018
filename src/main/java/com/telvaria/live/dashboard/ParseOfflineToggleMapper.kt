/*
 * Maps the offline flag to a finished parse-action step. True sends the dashboard to GoOffline,
 * and false sends it to LocationChanged with a null location.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

internal object ParseOfflineToggleMapper : (Boolean) -> FlowStep.ParseActionState {
  override fun invoke(offline: Boolean): FlowStep.ParseActionState {
    return if (offline) {
      FlowStep.ParseActionState.Done(DriverStateParcel(DashboardDestination.GoOffline))
    } else {
      FlowStep.ParseActionState.Done(DriverStateParcel(DashboardDestination.LocationChanged(null)))
    }
  }
}
