/*
 * Holds the state for checking location service status: an optional timer, the listener that
 * receives the user's accept or decline, and a lazily created logger.
 */
package dashboard

import com.elvivan.logging.Logger
import java.util.Timer

internal class LocationServiceController(callback: LocationServiceController.LocationServiceListener) {
    /**
     * The timer starts as null and stays null until code assigns one.
     */
    var statusCheckTimer: Timer? = null
    val listener: LocationServiceListener = callback
    /**
     * StatusCheckLoggerProvider runs once, on the first read of logger.
     */
    val loggerDelegate: Lazy<Logger> = lazy(StatusCheckLoggerProvider)
    val logger: Logger
        get() {
            return (loggerDelegate.value as Logger)
        }

    interface LocationServiceListener {
        fun onAccept()
        fun onDecline()

    }
}
