package app.jobcard

import com.elvivan.logging.analytics.firebase.recordEvent

/**
 * This is a lambda called with no arguments. This lambda
 * will record an analytics event each time it is invoked.
 *
 * @param screen the view whose logger records the event
 */
internal class CustomerTextRecorder(private val screen: OrderTaskView) : () -> Unit {

	/**
	 * Records a customer text event with the
	 * logger of the screen.
	 *
	 */
	override fun invoke() {
		// The factory object is passed, not an event. Each time the factory is invoked it builds a
		// new CustomerTextEvent.
		screen.logger.recordEvent(CustomerTextEventFactory)
	}
}
