/*
 * On any error, ignores the throwable, resets app preferences, dismisses the dashboard and
 * resolves a departure at the last location.
 */
package dashboard

import com.telvaria.live.app.AppProxy

class ErrorFallbackHandler2(val fragment: DashboardFragment) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        val prefs = AppProxy.instance.preferences
        prefs.reset()
        fragment.viewModel.setDashboardViewState(DashboardDestination.Dismiss)
        fragment.resolve(JobAction.Departure(fragment.viewModel.lastLocation))
    }
}
