// Stand-in for the Ixrerex SDK's screen navigation of its default UI: the current destination, and listeners told of each change.
package routing

import android.os.Bundle

class RouteController {
    interface DestinationListener {
        fun onDestinationChanged(controller: RouteController, destination: RouteDestination, arguments: Bundle?)
    }

    private val listeners = mutableListOf<DestinationListener>()

    var currentDestination: RouteDestination? = null
        private set

    fun addOnDestinationChangedListener(listener: DestinationListener) {
        listeners.add(listener)
    }

    fun removeOnDestinationChangedListener(listener: DestinationListener) {
        listeners.remove(listener)
    }

    fun navigate(destination: RouteDestination, arguments: Bundle? = null) {
        currentDestination = destination
        listeners.toList().forEach { it.onDestinationChanged(this, destination, arguments) }
    }
}
