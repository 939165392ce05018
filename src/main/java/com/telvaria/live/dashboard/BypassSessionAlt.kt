/*
 * Always reports the session step as Done with a RetryLoad destination, whatever called it and
 * with no arguments.
 */
package com.telvaria.live.dashboard

import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private object BypassSessionAlt : () -> FlowStep.SessionState {
  override fun invoke(): FlowStep.SessionState =
      FlowStep.SessionState.Done(DriverStateParcel(DashboardDestination.RetryLoad))
}
