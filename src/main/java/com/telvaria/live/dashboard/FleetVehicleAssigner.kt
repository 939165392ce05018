/*
 * Starts the fleet engine for the controller after a driver event response, but only when the
 * configuration enables it. Otherwise it returns Promise.value(Unit).
 */
package com.telvaria.live.dashboard

import com.elvivan.promisekt.Promise
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.event.DriverEventResponse

internal data class FleetVehicleAssigner(private val controller: DashboardFlowController):
	Function1<DriverEventResponse, Any?> {
	override fun invoke(response: DriverEventResponse) = AppProxy.instance.run {
		if (configuration.isFleetEngineEnabled()) {
			response.run {
				when  {
					// Both the vehicle id and the token must be present; if either one is null,
					// the result is a promise built from a RuntimeException.
					fleetVehicleId != null && fleetToken != null -> {
						fleetEngineManager.start(controller, fleetToken, fleetVehicleId)
					}
					else -> Promise(RuntimeException("fleetVehicleId or fleetToken was null"))
				}
			}
		} else {
			Promise.value(Unit)
		}
	}
}
