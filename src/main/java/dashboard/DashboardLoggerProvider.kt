package dashboard

import com.elvivan.logging.Logger

/**
 * Each call creates a new Logger, so the lazy delegate runs it once.
 */
object DashboardLoggerProvider : () -> Logger {
    override fun invoke(): Logger = Logger("DashboardViewModel")
}
