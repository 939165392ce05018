/*
 * Puts the driver online. It reports the online status, starts location subscription and location
 * and status monitoring on the controller, and then logs a driver-online analytics event.
 */
package com.telvaria.live.dashboard

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.app.AppProxy

data class GoOnlineHandler(private val controller: DashboardFlowController) :
	Function1<Unit, Any?> {
	override fun invoke(p1: Unit) {
		controller.apply {
			AppProxy.instance.support.updateDriverStatus(null, DriverStatus.ONLINE, null)
			subscribeToLocationUpdates()
			monitorUserLocation()
			monitorUserStatus()
			logger.recordEvent(AnalyticsEventSupplier)
		}
	}
}
