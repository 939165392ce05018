/*
 * Logs at info level whether removing the location service's callback succeeded, taking true as
 * removed. It is called as a plain (Boolean) -> Unit.
 */
package app.driver

import com.elvivan.logging.asLoggerMessage
import com.telvaria.live.app.ForegroundOnlyLocationService

class LocationCallbackLogger(val service: ForegroundOnlyLocationService) : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {
        if (removed) {
            service.logger.info { "Location Callback removed.".asLoggerMessage() }
        } else {
            service.logger.info { "Failed to remove Location Callback.".asLoggerMessage() }
        }
    }
}
