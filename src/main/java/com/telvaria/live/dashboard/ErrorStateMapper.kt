/*
 * Maps any dialog result to a decode flow step that asks the dashboard to retry loading.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal val ErrorStateMapper: (DialogResult) -> Any = {
	FlowStep.DecodeState.DecodeValue(DriverStateParcel(DashboardDestination.RetryLoad))
}
