/*
 * Ignores its Boolean and always finishes the copy-action step as Done, sending the dashboard to
 * GoOffline.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private object CopyOfflineMapper : (Boolean) -> FlowStep.CopyActionState {
  override fun invoke(ignored: Boolean): FlowStep.CopyActionState =
      FlowStep.CopyActionState.Done(DriverStateParcel(DashboardDestination.GoOffline))
}
