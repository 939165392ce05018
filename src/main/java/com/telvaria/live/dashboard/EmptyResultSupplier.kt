/*
 * Supplies an auth flow step that carries a reset-state destination and takes no input.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.FlowStep

internal val EmptyResultSupplier: () -> Any = {
	FlowStep.AuthState.AuthValue(DriverStateParcel(DashboardDestination.ResetState))
}
