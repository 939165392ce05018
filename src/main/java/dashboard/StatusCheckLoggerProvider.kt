/*
 * Creates a new Logger with a fixed tag on each call.
 */
package dashboard

import com.elvivan.logging.Logger

object StatusCheckLoggerProvider : () -> Logger {

    override fun invoke(): Logger {
        return Logger("AcmeStatusCheckTimer")
    }
}
