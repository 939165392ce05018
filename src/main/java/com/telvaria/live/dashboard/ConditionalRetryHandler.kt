/*
 * Chooses the step that follows a dialog: a dismissal asks the controller to show the retry dialog
 * again with the stored step and input, and any other result goes online.
 */
package com.telvaria.live.dashboard

import com.elvivan.promisekt.Promise
import dashboard.DashboardDestination
import dashboard.DriverStateParcel
import app.dialogs.DialogResult
import app.flow.FlowStep

internal data class ConditionalRetryHandler(
	private val controller: DashboardFlowController,
	private val state: FlowStep,
	private val input: Unit,
) : Function1<DialogResult, Any> {
	override fun invoke(it: DialogResult) = when (it) {
		// Returns whatever showRetryDialog returns, while the other branch wraps its go-online
		// step in Promise.value.
		DialogResult.Dismissed -> controller.showRetryDialog(state, input)
		else -> Promise.value(
			FlowStep.CopyActionState.CopyActionValue(DriverStateParcel(DashboardDestination.GoOnline)))
	}
}
