package dashboard

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LocationPermissionHandler(private val fragment: DashboardFragment) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        fragment.lifecycleScope.launch {
            fragment.LoadingStateCoroutine(granted)
        }

        if (granted) {
            if (fragment.requestLocationUpdatesPermission()) {
                fragment.ensureNotificationPermission()
            }
        } else {
            fragment.resolve(JobAction.Departure(fragment.viewModel.lastLocation))
        }
    }
}
