package dashboard

import util.isDriverOnline

class DriverOnlineStateCollector(fragment: DashboardFragment) {

    /**
     * Dispatches exactly one of Online or Offline per call, based on the driver-online check.
     */
    suspend fun collect() {
        if (fragment.driverOnlineFlow.isDriverOnline())
            fragment.viewModel.setDashboardViewState(DashboardDestination.Online)
        else fragment.viewModel.setDashboardViewState(DashboardDestination.Offline)
    }

    private val fragment = fragment
}
