/*
 * Ignores its Unit input and returns a parse flow step carrying a task location update built from
 * the customer-not-present context's task id and the stored location.
 */
package com.telvaria.live.dashboard

import android.location.Location
import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.DeliveryTaskFailedCustomerNotPresentContext
import app.flow.FlowStep

internal data class StopLocationMapper(
	private val context: DeliveryTaskFailedCustomerNotPresentContext,
	private val location: Location,
) : Function1<Unit, Any> {
	override fun invoke(it: Unit) = FlowStep.ParseState.ParseValue(
		DriverStateParcel(DashboardDestination.TaskLocationUpdate(context.taskId, location)))
}
