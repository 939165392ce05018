/*
 * On a location failure it resets the stored preferences, dismisses the dashboard view, then
 * resolves a departure with the last known location.
 */
package dashboard

import com.telvaria.live.app.AppProxy
import kotlin.jvm.internal.Lambda

internal class LocationErrorLambda(private val fragment: DashboardFragment) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppProxy.instance.preferences.reset()
        fragment.viewModel.setDashboardViewState(DashboardDestination.Dismiss)
        fragment.resolve(JobAction.Departure(fragment.viewModel.lastLocation))
    }
}
