/*
 * Creates the Logger tagged "PickupTaskView" that OrderTaskView lazily uses.
 */
package app.jobcard

import com.elvivan.logging.Logger

object PickupTaskViewLoggerFactory : () -> Logger {

    override fun invoke(): Logger {
        return Logger("PickupTaskView")
    }
}
