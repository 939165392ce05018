/*
 * Function object that ignores the EventResponse it receives and sends one task event for the
 * order. The event is chosen by the ReasonStatus it was built with, and the returned Promise
 * completes with Unit.
 */
package account

import android.location.Location
import app.flow.ReasonStatus
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.event.EventResponse

class OrderActionLambda(
    private val result: ReasonStatus,
    private val deliveryService: DeliveryJobManager,
    private val eventId: String,
    private val orderId: String,
    private val driverId: String,
    private val location: Location
) : (EventResponse) -> Promise<Unit> {
    override fun invoke(ignore: EventResponse): Promise<Unit> {
        // A rejected status closes the order and an accepted one begins a return; either way the
        // reason's name goes with the event, and this when has no else, so it must cover every
        // ReasonStatus.
        return when (this.result) {
            is ReasonStatus.Rejected -> this.deliveryService.sendTaskEvent(EventName.CLOSE_ORDER, this.eventId, this.orderId, this.driverId, this.location, this.result.reason.reasonName()).asVoid()
            is ReasonStatus.Accepted -> this.deliveryService.sendTaskEvent(EventName.BEGIN_RETURN, this.eventId, this.orderId, this.driverId, this.location, this.result.reason.reasonName()).asVoid()
        }
    }
}
