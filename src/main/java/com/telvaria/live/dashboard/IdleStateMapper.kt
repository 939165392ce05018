/*
 * Maps any dialog result to a copy-action flow step whose destination is going online.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal val IdleStateMapper: (DialogResult) -> Any = {
	FlowStep.CopyActionState.CopyActionValue(DriverStateParcel(DashboardDestination.GoOnline))
}
