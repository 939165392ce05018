package dashboard

import com.elvivan.promisekt.Promise
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.FleetEngineTokenResponse

class FleetTokenHandler(val fragment: DashboardFragment) : (FleetEngineTokenResponse) -> Promise<Unit> {
    /**
     * requireActivity throws if the fragment has detached when the token response arrives.
     */
    override fun invoke(result: FleetEngineTokenResponse): Promise<Unit> {
        return AppProxy.instance.fleetEngineManager
            .start(
                fragment.requireActivity(),
                result.token,
                result.fleetVehicleId
            )
    }
}
