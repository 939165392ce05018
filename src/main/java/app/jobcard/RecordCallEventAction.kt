/*
 * Click action that records a CustomerCallEvent through its OrderTaskView owner's logger.
 */
package app.jobcard

import com.elvivan.logging.analytics.firebase.recordEvent

class RecordCallEventAction(private val owner: OrderTaskView) : () -> Unit {

    override fun invoke() {
        owner.logger.recordEvent(CallEventFactory)
    }
}
