package app.jobcard

import com.elvivan.logging.Logger

/**
 * This lambda provides an instance of a [Logger]
 * tagged "StopOrderCard".
 *
 */
object StopOrderCardLoggerProvider : () -> Logger {

	/**
	 * Creates the [Logger] used to write the stop
	 * order card's log messages.
	 *
	 */
	override fun invoke(): Logger =
		Logger("StopOrderCard")
}
