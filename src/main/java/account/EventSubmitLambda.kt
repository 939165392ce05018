/*
 * Function object that, given an EventResponse, uploads delivery proof for the stored location,
 * order, driver and stop. It then maps the upload's success through EventResponseProvider and its
 * failure through EventResponseFallback, both built from that same response.
 */
package account

import android.location.Location
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.telvaria.live.models.event.EventResponse

class EventSubmitLambda(
    private val location: Location,
    private val deliveryService: DeliveryJobManager,
    private val orderId: String,
    private val driverId: String,
    private val stopId: String,
) : (EventResponse) -> Any {
    override fun invoke(param: EventResponse): Any {
        return this.deliveryService.uploadDeliveryProof(this.location, this.orderId, this.driverId, this.stopId).map { EventResponseProvider(param)(it) }.recover { EventResponseFallback(param)(it) }
    }
}
