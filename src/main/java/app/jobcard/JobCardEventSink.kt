package app.jobcard

import com.telvaria.live.models.batch.JobStop

/**
 * Receiver of job card events.
 *
 */
interface JobCardEventSink {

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

	/** The driver marked arrival at the stop. */
	fun onStopArrived(stop: JobStop)

	/** The driver completed the stop. */
	fun onStopCompleted(stop: JobStop)

	/** The stop card's primary action was tapped. */
	fun onStopPrimaryClick(stopId: String)

	/** The stop card's secondary action was tapped. */
	fun onStopSecondaryClick(stopId: String)

	/** A task of an order on the job was tapped. */
	fun onJobTaskClick(jobId: String, stopId: String, taskId: String, orderId: String)

	/** A task at the active stop was tapped. */
	fun onActiveStopTaskClick(stopId: String, taskId: String, orderId: String)

	/** The primary action of an open task was tapped. */
	fun onPendingTaskPrimaryClick(stopId: String, taskId: String, orderId: String)

	/** The secondary action of an open task was tapped. */
	fun onPendingTaskSecondaryClick(stopId: String, taskId: String, orderId: String)
}
