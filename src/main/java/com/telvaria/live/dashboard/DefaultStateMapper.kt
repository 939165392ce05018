/*
 * Maps any dialog result to an encode flow step that asks the dashboard to retry loading.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal val DefaultStateMapper: (DialogResult) -> Any = {
	FlowStep.EncodeState.EncodeValue(DriverStateParcel(DashboardDestination.RetryLoad))
}
