/*
 * Maps any dialog result to a pick-action flow step that asks the dashboard to retry loading.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal val ResetResultMapper: (DialogResult) -> Any = {
	FlowStep.PickActionState.PickActionValue(DriverStateParcel(DashboardDestination.RetryLoad))
}
