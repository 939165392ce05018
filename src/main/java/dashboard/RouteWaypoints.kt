/*
 * Holds a list of navigation waypoints together with a title.
 */
package dashboard

import com.google.android.libraries.navigation.Waypoint

class RouteWaypoints(val waypoints: List<Waypoint>, val title: String)
