/*
 * Ignores its Unit input and returns a route-action flow step carrying a task location update
 * built from the context's task id and the stored location.
 */
package com.telvaria.live.dashboard

import android.location.Location
import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.FlowStep
import app.flow.TaskContext

internal data class OrderLocationMapper(
	private val context: TaskContext,
	private val location: Location,
) : Function1<Unit, Any> {
	override fun invoke(it: Unit) = FlowStep.RouteActionState.RouteActionValue(
		DriverStateParcel(DashboardDestination.TaskLocationUpdate(context.taskId, location)))
}
