/*
 * Supplies a fresh Logger tagged DriverDeliveryZonesMonitor on every call.
 */
package account

import com.elvivan.logging.Logger

object DriverDeliveryZonesLogger : () -> Logger {
    override fun invoke(): Logger {
        return Logger("DriverDeliveryZonesMonitor")
    }
}
