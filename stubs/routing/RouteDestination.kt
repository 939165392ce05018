// Stand-in for the Ixrerex SDK's screen of its default UI.
package routing

data class RouteDestination(val id: Int, val label: String)
