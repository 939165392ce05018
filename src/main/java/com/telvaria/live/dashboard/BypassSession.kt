/*
 * Ends the session step with a Done state that always routes the dashboard to RetryLoad and takes
 * no input.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private object BypassSession : () -> FlowStep.SessionState {
  override fun invoke(): FlowStep.SessionState =
      FlowStep.SessionState.Done(DriverStateParcel(DashboardDestination.RetryLoad))
}
