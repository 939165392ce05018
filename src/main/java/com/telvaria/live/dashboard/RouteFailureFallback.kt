/*
 * Swallows any route-action error and resolves at once to a Done state. That state routes the
 * dashboard to a location update for the captured task id and location.
 */
package com.telvaria.live.dashboard

import android.location.Location
import com.elvivan.promisekt.Promise
import app.flow.FlowStep
import app.flow.TaskContext
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private class RouteFailureFallback(
    private val taskContext: TaskContext,
    private val location: Location
) : (Throwable) -> Promise<FlowStep.RouteActionState> {
  override fun invoke(error: Throwable): Promise<FlowStep.RouteActionState> =
      Promise.value(
          FlowStep.RouteActionState.Done(
              DriverStateParcel(
                  DashboardDestination.TaskLocationUpdate(taskContext.taskId, location)
              )
          )
      )
}
