package dashboard

import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.Navigator

/**
 * The navigator's answer to the job's destinations (SetNavigationDestination): the route status goes, with the
 * waypoints asked for, to the view model, whose route observer (DashboardStateObserver) starts guidance or handles
 * the failure. [branch] is the callback's slot among the dashboard's listeners.
 */
class DestinationResultListener(
    val branch: Int,
    private val fragment: DashboardFragment,
    private val routeWaypoints: RouteWaypoints,
) : ListenableResultFuture.OnResultListener<Navigator.RouteStatus> {
    override fun onResult(result: Navigator.RouteStatus) {
        fragment.viewModel.routeStatusLiveData.postValue(routeWaypoints to result)
    }
}
