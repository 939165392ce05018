/*
 * Ignores its Unit input and returns a decode flow step carrying a task location update built from
 * the customer-refused context's task id and the stored location.
 */
package com.telvaria.live.dashboard

import android.location.Location
import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.DeliveryTaskFailedCustomerRefusedContext
import app.flow.FlowStep

internal data class TaskLocationMapper(
	private val context: DeliveryTaskFailedCustomerRefusedContext,
	private val location: Location,
) : Function1<Unit, Any> {
	override fun invoke(it: Unit) = FlowStep.DecodeState.DecodeValue(
		DriverStateParcel(DashboardDestination.TaskLocationUpdate(context.taskId, location)))
}
