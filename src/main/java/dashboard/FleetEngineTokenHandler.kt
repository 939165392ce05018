/*
 * Starts the fleet engine manager with the token and vehicle id from a token response, using the
 * fragment's activity.
 */
package dashboard

import com.telvaria.live.app.AppProxy.InstanceHolder
import com.telvaria.live.models.FleetEngineTokenResponse

internal final class FleetEngineTokenHandler(private val fragment: DashboardFragment) : (FleetEngineTokenResponse) -> Any? {
    override fun invoke(fleetEngineTokenResponse: FleetEngineTokenResponse): Any? {
        val fleetEngineManager = InstanceHolder.getInstance().fleetEngineManager
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity. In that case the start call is never reached.
        val requireActivity = fragment.requireActivity()
        return fleetEngineManager.start(requireActivity, fleetEngineTokenResponse.token, fleetEngineTokenResponse.fleetVehicleId)
    }
}
