/*
 * Supplies a new Logger tagged PhotoActionView on each invocation.
 */
package app.ui.forms

import com.elvivan.logging.Logger

object PhotoActionLoggerFactory : () -> Logger {
    override fun invoke(): Logger {
        return Logger("PhotoActionView")
    }
}
