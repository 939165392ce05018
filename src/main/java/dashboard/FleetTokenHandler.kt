package dashboard

import com.google.android.libraries.navigation.Navigator
import com.elvivan.promisekt.Promise
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.FleetEngineTokenResponse

class FleetTokenHandler(val fragment: DashboardFragment) : (FleetEngineTokenResponse) -> Promise<Navigator.RouteStatus> {
    /**
     * requireActivity throws if the fragment has detached when the token response arrives.
     */
    override fun invoke(result: FleetEngineTokenResponse): Promise<Navigator.RouteStatus> {
        return AppProxy.instance.fleetEngineManager
            .start(
                fragment.requireActivity(),
                result.token,
                result.fleetVehicleId
            )
    }
}
