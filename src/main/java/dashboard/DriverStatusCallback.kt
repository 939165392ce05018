/*
 * Routes a reported driver status to the monitor's listener: ONLINE calls onDecline, OFFLINE or
 * INDETERMINATE call onAccept, and any other status is ignored.
 */
package dashboard

import com.telvaria.live.api.endpoints.interfaces.DriverStatus

internal class DriverStatusCallback(val monitor: LocationServiceController) : (DriverStatus) -> Unit {
    override fun invoke(it: DriverStatus) {
        // Only forward status changes while the monitor is attached
        if (monitor.statusCheckTimer != null) {
            when (it) {
                DriverStatus.ONLINE -> monitor.listener.onDecline()
                DriverStatus.OFFLINE, DriverStatus.INDETERMINATE -> monitor.listener.onAccept()
                else -> {}
            }
        }
    }
}
