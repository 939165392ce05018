package account

import android.location.Location
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.event.EventResponse

/**
 * After an order event, reloads the current job so its orders show the new state; resolves with
 * the event's response. With no current job there is nothing to reload.
 */
class OrderEventCallback(
    private val event: EventName,
    private val deliveryJobManager: DeliveryJobManager,
    private val location: Location?,
) : (EventResponse) -> Promise<EventResponse> {
    override fun invoke(response: EventResponse): Promise<EventResponse> {
        val jobId = deliveryJobManager.currentJob?.id ?: return Promise.value(response)
        return deliveryJobManager.fetchJob(jobId, location).map { response }
    }
}
