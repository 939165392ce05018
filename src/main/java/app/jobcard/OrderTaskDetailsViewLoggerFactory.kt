/*
 * Creates a Logger tagged "OrderTaskDetailsView" on each invocation, usable as a lazy initializer.
 */
package app.jobcard

import com.elvivan.logging.Logger

object OrderTaskDetailsViewLoggerFactory : () -> Logger {

    override fun invoke(): Logger {
        return Logger("OrderTaskDetailsView")
    }
}
