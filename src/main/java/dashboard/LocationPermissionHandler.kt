package dashboard

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LocationPermissionHandler(private val fragment: DashboardFragment) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // A refusal shows the driver offline; a grant takes no one online, so the status switch stays as it is.
        if (!granted) fragment.lifecycleScope.launch {
            fragment.LoadingStateCoroutine(false)
        }

        if (granted) {
            // The ready map shows the driver's own location now, not only at its next start.
            fragment.mapPropertiesCoroutine()
            if (fragment.requestLocationUpdatesPermission()) {
                fragment.ensureNotificationPermission()
            }
        } else {
            fragment.resolve(JobAction.Departure(fragment.viewModel.lastLocation))
        }
    }
}
