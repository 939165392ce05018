package app.driver

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import app.ui.actions.DialogClickListener
import com.telvaria.app.mobile.prod.R
import java.util.HashMap

/**
 * Responsible for monitoring all network connections, and for displaying an error alert
 * dialog box when the system loses network connectivity.
 *
 * This class does not perform any application-layer or API network monitoring or checking,
 * and is intended to monitor only low-level operating system networking.
 */
class NetworkMonitor {

    /**
     * The current [Activity] (for presenting alert dialog boxes)
     */
    var activity: Activity? = null

    /**
     * Whether the system was previously connected to the Internet
     */
    private var wasConnected: Boolean = false

    /**
     * The map of all the active networks, where the "key" is the network's
     * handle, and the "value" is its connected state.
     */
    private val activeNetworks: HashMap<Long, Boolean> = HashMap()

    /**
     * The [System.nanoTime] value recorded when a network became available while none were active.
     */
    private var connectedSinceNanos: Long = -1L

    /**
     * Whether a dialog has been presented
     */
    private var dialogShown: Boolean = false

    /**
     * The [AlertDialog] if presented
     */
    private var alertDialog: AlertDialog? = null

    /**
     * The object representing the network callback for the app.
     */
    val networkCallback: NetworkCallback = NetworkCallback()

    /**
     * The network callback, which tracks the available networks and reacts to their loss.
     */
    inner class NetworkCallback : ConnectivityManager.NetworkCallback() {

        /**
         * Called when a network is available.
         *
         * Records the connection time when no other network was active, and adds the
         * network's handle to the active networks.
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Only the first network sets the timestamp, so overlapping networks don't move the
            // connection time.
            if (activeNetworks.isEmpty()) {
                connectedSinceNanos = System.nanoTime()
            }
            // putIfAbsent keeps a single entry if the same handle is reported available twice.
            activeNetworks.putIfAbsent(network.networkHandle, true)
        }

        /**
         * Removes the lost network. If no network is left and no dialog has been shown yet,
         * presents the connectivity error dialog once more than 60,000 nanoseconds have passed
         * since the connection time was recorded.
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            activeNetworks.remove(network.networkHandle)
            // dialogShown is never reset in this class, so the dialog appears at most once per
            // monitor.
            if (!dialogShown && activeNetworks.isEmpty()) {
                // This is the time since connecting, not since disconnecting. Example: connected
                // at 1,000,000 ns and lost at 1,050,000 ns gives 50,000, which is not over 60,000,
                // so no dialog. With no earlier onAvailable the base is -1.
                val disconnectedSinceNanos = System.nanoTime() - connectedSinceNanos
                if (disconnectedSinceNanos > 60_000L) {
                    // Display dialog box
                    activity?.let {
                        // A finishing or destroyed activity can't host a dialog, yet dialogShown
                        // is still set below, so no dialog follows.
                        if (it.isFinishing || it.isDestroyed) return@let
                        alertDialog = AlertDialog.Builder(it)
                            .setCancelable(true)
                            .setTitle(R.string.error_connectivity_title)
                            .setMessage(R.string.error_connectivity_message)
                            .setPositiveButton(
                                R.string.label_ok,
                                DialogClickListener(this@NetworkMonitor, 2)
                            )
                            .create()
                        // A white window background is set explicitly before showing.
                        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        alertDialog?.show()
                    }
                    dialogShown = true
                }
            }
        }
    }
}
