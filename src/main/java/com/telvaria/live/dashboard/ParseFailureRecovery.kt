/*
 * Turns any parse error into an already-resolved promise of a Done state. That state points the
 * dashboard at a location update for the captured task, and the error itself is discarded.
 */
package com.telvaria.live.dashboard

import android.location.Location
import com.elvivan.promisekt.Promise
import app.flow.FlowStep
import app.flow.TaskContext
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private class ParseFailureRecovery(
    private val taskContext: TaskContext,
    private val location: Location
) : (Throwable) -> Promise<FlowStep.ParseActionState> {
  override fun invoke(error: Throwable): Promise<FlowStep.ParseActionState> =
      Promise.value(
          FlowStep.ParseActionState.Done(
              DriverStateParcel(
                  DashboardDestination.TaskLocationUpdate(taskContext.taskId, location)
              )
          )
      )
}
