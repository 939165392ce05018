package dashboard

import androidx.appcompat.app.AlertDialog
import app.notify.NotificationListener
import com.telvaria.app.mobile.prod.R

/**
 * The notifier's listener while the dashboard is shown (TelvariaNotifier.listener): a DriverOffline push's message is
 * shown over the dashboard, which shows the driver offline at once; its OK (ResolveDialogListener) refreshes the
 * dashboard's lists.
 */
class DashboardNotificationListener(private val fragment: DashboardFragment) : NotificationListener {
    override fun onMessage(message: String) {
        // FirebaseReceiver calls from the messaging thread.
        fragment.mainHandler.post {
            if (!fragment.isAdded) return@post
            fragment.viewModel.setDashboardViewState(DashboardDestination.Offline)
            AlertDialog.Builder(fragment.requireActivity())
                .setMessage(message)
                .setPositiveButton(R.string.generic_ok, ResolveDialogListener(fragment, 1))
                .show()
        }
    }

    override fun onRefresh() = fragment.reload()
}
