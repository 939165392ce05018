/*
 * Ignores the batch job it receives and returns a merge flow step that reports a location change
 * with the stored location, which may be null.
 */
package com.telvaria.live.dashboard

import android.location.Location
import com.telvaria.live.models.batch.BatchJob
import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.flow.FlowStep

internal data class LocationJobMapper(private val location: Location?) : Function1<BatchJob, Any> {
	override fun invoke(p1: BatchJob) = FlowStep.MergeState.MergeValue(
		DriverStateParcel(DashboardDestination.LocationChanged(location)))
}
