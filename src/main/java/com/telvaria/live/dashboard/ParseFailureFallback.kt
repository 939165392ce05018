/*
 * Ignores its Unit input and ends the parse-action step as Done. It routes the dashboard to a
 * location update for the captured task id and non-null location.
 */
package com.telvaria.live.dashboard

import android.location.Location
import app.flow.FlowStep
import app.flow.TaskContext
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private class ParseFailureFallback(
    private val taskContext: TaskContext,
    private val location: Location
) : (Unit) -> FlowStep.ParseActionState {
  override fun invoke(reason: Unit): FlowStep.ParseActionState =
      FlowStep.ParseActionState.Done(
          DriverStateParcel(
              DashboardDestination.TaskLocationUpdate(taskContext.taskId, location)
          )
      )
}
