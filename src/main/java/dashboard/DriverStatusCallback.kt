package dashboard

import com.telvaria.live.api.endpoints.interfaces.DriverStatus

class DriverStatusCallback(val monitor: DriverStatusMonitor) : (DriverStatus) -> Unit {
    override fun invoke(it: DriverStatus) {
        // Only forward status changes while the monitor is attached
        if (monitor.subscription != null) {
            // INDETERMINATE counts as offline; any other status is ignored.
            when (it) {
                DriverStatus.ONLINE -> monitor.listener.onOnline()
                DriverStatus.OFFLINE, DriverStatus.INDETERMINATE -> monitor.listener.onOffline()
                else -> {}
            }
        }
    }
}
