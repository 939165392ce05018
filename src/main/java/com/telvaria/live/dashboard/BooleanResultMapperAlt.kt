/*
 * Maps a boolean to a parse flow step: true goes offline, and false reports a location change with
 * no location.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.FlowStep

internal val BooleanResultMapperAlt: (Boolean) -> Any = {
	when (it) {
		true -> DashboardDestination.GoOffline
		else -> DashboardDestination.LocationChanged(null)
	}.let {
		FlowStep.ParseState.ParseValue(DriverStateParcel(it))
	}
}
