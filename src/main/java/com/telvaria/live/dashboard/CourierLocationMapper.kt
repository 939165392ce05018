/*
 * Ignores its Unit input and returns a write-file flow step carrying a task location update built
 * from the failed-return context's task id and the stored location.
 */
package com.telvaria.live.dashboard

import android.location.Location
import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.FlowStep
import app.flow.ReturnTaskFailedContext

internal data class CourierLocationMapper(
	private val context: ReturnTaskFailedContext,
	private val location: Location,
) : Function1<Unit, Any> {
	override fun invoke(p1: Unit) = FlowStep.WriteFileState.WriteFileValue(
		DriverStateParcel(DashboardDestination.TaskLocationUpdate(context.taskId, location)))
}
