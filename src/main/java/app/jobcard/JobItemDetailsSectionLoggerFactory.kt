/*
 * Creates a Logger tagged "JobItemDetailsSection" on each invocation, usable as a lazy
 * initializer.
 */
package app.jobcard

import com.elvivan.logging.Logger

object JobItemDetailsSectionLoggerFactory : () -> Logger {

    override fun invoke(): Logger {
        return Logger("JobItemDetailsSection")
    }
}
