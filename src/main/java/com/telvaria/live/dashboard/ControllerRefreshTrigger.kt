/*
 * Restores the dashboard through the controller on any dialog result, whatever value the dialog
 * returned.
 */
package com.telvaria.live.dashboard

import app.dialogs.DialogResult

internal data class ControllerRefreshTrigger(private val controller: DashboardFlowController) :
	Function1<DialogResult, Any> {
	override fun invoke(it: DialogResult) = controller.restoreDashboard()
}
