/*
 * Converts a target flow step into an error-action step that carries a driver state. A parcel's
 * state passes through unchanged, except that a reset state becomes open-drawer. Any other value
 * or step also opens the drawer.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.FlowStep

internal val ProxyContextMapper: (FlowStep.TargetState) -> Any = {
	when (it) {
		is FlowStep.TargetState.TargetStateValue -> {
			when (val value = it.value) {
				is DriverStateParcel -> {
					when (value.driverState) {
						DashboardDestination.ResetState -> {
							DriverStateParcel(DashboardDestination.OpenDrawer).let {
								FlowStep.ErrorActionState.ErrorActionValue(it)
							}
						}
						else -> FlowStep.ErrorActionState.ErrorActionValue(DriverStateParcel(value.driverState))
					}
				}
				else -> {
					FlowStep.ErrorActionState.ErrorActionValue(
						DriverStateParcel(DashboardDestination.OpenDrawer)
					)
				}
			}
		}
		else -> {
			FlowStep.ErrorActionState.ErrorActionValue(
				DriverStateParcel(DashboardDestination.OpenDrawer)
			)
		}
	}
}
