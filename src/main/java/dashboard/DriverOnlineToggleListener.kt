package dashboard

/**
 * The driver status switch: switching on asks the flow to go online, switching off to go offline,
 * each at the driver's last known location.
 */
class DriverOnlineToggleListener(private val fragment: DashboardFragment) : (Boolean) -> Unit {
    override fun invoke(online: Boolean) {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(if (online) JobAction.Arrival(location) else JobAction.Departure(location))
    }
}
