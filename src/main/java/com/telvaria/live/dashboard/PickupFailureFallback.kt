/*
 * Ignores its input and finishes the read-file step as Done. It routes to a location update for
 * the failed pickup task, and the location passed along may be null.
 */
package com.telvaria.live.dashboard

import android.location.Location
import app.flow.FlowStep
import app.flow.PickupTaskFailedContext
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private class PickupFailureFallback(
    private val context: PickupTaskFailedContext,
    private val location: Location?
) : (Unit) -> FlowStep.ReadFileState {
  override fun invoke(ignored: Unit): FlowStep.ReadFileState =
      FlowStep.ReadFileState.Done(
          DriverStateParcel(
              DashboardDestination.TaskLocationUpdate(context.taskId, location)
          )
      )
}
