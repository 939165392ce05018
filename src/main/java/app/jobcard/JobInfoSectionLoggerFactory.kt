/*
 * Creates the Logger tagged "JobInfoSection" that JobInfoSection lazily uses.
 */
package app.jobcard

import com.elvivan.logging.Logger

object JobInfoSectionLoggerFactory : () -> Logger {

    override fun invoke(): Logger {
        return Logger("JobInfoSection")
    }
}
