/*
 * Supplies a new Logger tagged "AccountVehicleForm" on every invocation.
 */
package account.forms

import com.elvivan.logging.Logger

internal object AccountVehicleLoggerProvider : Function0<Logger> {
    override fun invoke(): Logger {
        return Logger("AccountVehicleForm")
    }
}
