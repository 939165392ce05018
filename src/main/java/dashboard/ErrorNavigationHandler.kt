/*
 * On any error, clears stored preferences, sets the dashboard state to Dismiss, then resolves a
 * departure from the view model's last location.
 */
package dashboard

import com.telvaria.live.app.AppProxy

class ErrorNavigationHandler(val fragment: DashboardFragment) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppProxy.instance.preferences.clear()

        fragment.viewModel.setDashboardViewState(DashboardDestination.Dismiss)
        fragment.resolve(JobAction.Departure(fragment.viewModel.lastLocation))
    }
}
