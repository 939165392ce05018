/*
 * Ignores the dialog result, completes the controller's job and returns a merge flow step that
 * goes offline.
 */
package com.telvaria.live.dashboard

import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal data class ControllerStopHandler(private val controller: DashboardFlowController) :
	Function1<DialogResult, Any> {
	override fun invoke(it: DialogResult): Any {
		// The job is completed before the offline step is built and returned.
		controller.completeJob()
		return FlowStep.MergeState.MergeValue(DriverStateParcel(DashboardDestination.GoOffline))
	}
}
