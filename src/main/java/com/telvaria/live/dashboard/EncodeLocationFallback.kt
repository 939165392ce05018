/*
 * Ignores its input and ends the encode step as Done. It routes the dashboard to a location update
 * for the failed-verification task's id and the location captured when it was built.
 */
package com.telvaria.live.dashboard

import android.location.Location
import app.flow.DeliveryTaskFailedIdVerificationContext
import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private class EncodeLocationFallback(
    private val context: DeliveryTaskFailedIdVerificationContext,
    private val location: Location
) : (Unit) -> FlowStep.EncodeState {
  override fun invoke(ignored: Unit): FlowStep.EncodeState =
      FlowStep.EncodeState.Done(
          DriverStateParcel(
              DashboardDestination.TaskLocationUpdate(context.taskId, location)
          )
      )
}
