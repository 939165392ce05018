/*
 * Maps any dialog result, whatever its value, to an error-action flow step that carries a dismiss
 * destination.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal val UnknownStateMapper: (DialogResult) -> Any = {
	FlowStep.ErrorActionState.ErrorActionValue(DriverStateParcel(DashboardDestination.Dismiss))
}
