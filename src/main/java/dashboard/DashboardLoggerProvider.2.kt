package dashboard

import com.elvivan.logging.Logger

internal object DashboardLoggerProvider : () -> Logger {
    override operator fun invoke(): Logger {
        // Each call creates a new Logger with the same tag.
        return Logger("DashboardFragment")
    }
}
