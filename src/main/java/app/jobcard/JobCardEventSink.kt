package app.jobcard

/**
 * Receiver of job card events.
 *
 */
internal interface JobCardEventSink {

	/**
	 * Log the screen.
	 *
	 */
	fun logScreen(taskName: String)

	/**
	 * Log stop event.
	 *
	 */
	fun logStopEvent(taskName: String, identifier: String, position: String)

	/**
	 * Log job event.
	 *
	 */
	fun logJobEvent(taskName: String, identifier: String, position: String)

	/**
	 * Log error event.
	 *
	 */
	fun logErrorEvent(taskName: String, identifier: String, position: String)

	/**
	 * Log navigation event.
	 *
	 */
	fun logNavigationEvent(taskName: String, identifier: String, position: String)

	/**
	 * Log delivery event.
	 *
	 */
	fun logDeliveryEvent(taskName: String, identifier: String, position: String)

	/**
	 * Log delivery event with details.
	 *
	 */
	fun logDeliveryEventWithDetails(action: String, taskName: String, identifier: String, details: String)

	/**
	 * Log action.
	 *
	 */
	fun logAction(taskName: String)

	/**
	 * Log offer event.
	 *
	 */
	fun logOfferEvent(action: String, operation: String, message: String)

	/**
	 * Flush the sink.
	 *
	 */
	fun flush()

	/**
	 * Reset the sink.
	 *
	 */
	fun reset()
}
