/*
 * Sets the navigator's destination for a route and attaches a result listener to the pending
 * result. With a route token, all waypoints are sent together with custom route options. Without
 * one, or if that call throws, only the first waypoint is set.
 */
package dashboard

import com.google.android.libraries.navigation.CustomRoutesOptions
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.Waypoint

internal final class SetNavigationDestination(
  private val routeToken: String?,
  private val waypoints: List<Waypoint>,
  private val fragment: DashboardFragment,
  private val routeWaypoints: RouteWaypoints,
) : (Navigator) -> Unit {
  override fun invoke(navigator: Navigator) {
    // Use the custom route when a token is present; fall back to a single destination on failure
    val future = try {
      // waypoints must not be empty. With an empty list, first() throws inside the try, and the
      // catch calls first() again, so the exception propagates.
      if (routeToken != null) navigator.setDestinations(waypoints, CustomRoutesOptions.builder().setTravelMode(0).setRouteToken(routeToken).build()) else navigator.setDestination(waypoints.first())
    } catch (exception: Exception) {
      // The fallback drops every waypoint after the first, along with the route token.
      navigator.setDestination(waypoints.first())
    }
    // The listener is attached to whichever future was produced, and receives the fragment and
    // routeWaypoints.
    future.setOnResultListener(DestinationResultListener(13, fragment, routeWaypoints))
  }
}
