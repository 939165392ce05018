/*
 * Reads the driver's current online state once and sets the view model's dashboard destination to
 * Online or Offline to match. The class is itself a function that starts collect with the
 * continuation it is given, so a coroutine launcher can run it directly.
 */
package dashboard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import util.isDriverOnline

class DriverOnlineStateCollector(fragment: DashboardFragment) : (CoroutineScope, Continuation<Unit>) -> Any? {

    suspend fun collect() {
        // A false result, not just an error, leads to Offline.
        if (fragment.driverOnlineFlow.isDriverOnline())
            fragment.viewModel.setDashboardViewState(DashboardDestination.Online)
        else fragment.viewModel.setDashboardViewState(DashboardDestination.Offline)
    }

    /** Collects once, as the coroutine launched on the fragment's lifecycle scope. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The property is declared after invoke, but it is set during construction, before any call
     * can happen.
     */
    private val fragment = fragment
}
