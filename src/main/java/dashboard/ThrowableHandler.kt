/*
 * Handles an error by clearing stored preferences, setting the dashboard to Dismiss and resolving
 * a Departure at the last location.
 */
package dashboard

import com.telvaria.live.app.AppProxy

class ThrowableHandler(private val viewModel: DashboardFragment) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        val proxy = AppProxy.getInstance()
        proxy.preferences.clear()
        viewModel.viewModel.setDashboardViewState(DashboardDestination.Dismiss)
        viewModel.resolve(JobAction.Departure(viewModel.viewModel.lastLocation))
    }
}
