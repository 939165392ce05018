/*
 * Maps any dialog result to a parse flow step that asks the dashboard to retry loading.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal val ErrorResultMapper: (DialogResult) -> Any = {
	FlowStep.ParseState.ParseValue(DriverStateParcel(DashboardDestination.RetryLoad))
}
