/*
 * Restores the dashboard through the controller when invoked and ignores its Unit argument.
 */
package com.telvaria.live.dashboard

internal data class ControllerRefreshAction(private val controller: DashboardFlowController) :
	Function1<Unit, Any> {
	override fun invoke(it: Unit) = controller.restoreDashboard()
}
