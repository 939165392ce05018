/*
 * Casts the incoming response to EventResponse, so any other type throws ClassCastException. For
 * ADDITIONAL_OFFER_ACCEPT with a current job id, it refetches that job at the stored location and
 * then yields the same response. In every other case it returns an already-resolved promise of the
 * response.
 */
package account

import android.location.Location
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.event.EventResponse

class AdditionalOfferAcceptHandler(
    private val type: EventName,
    private val session: DeliveryJobManager,
    private val location: Location
) : (Any?) -> Any? {
     override fun invoke(response: Any?): Any? {
        var eventResponse: EventResponse = response as EventResponse
        return if (type === EventName.ADDITIONAL_OFFER_ACCEPT) {
            this.session.currentJob?.id?.let {
                this.session.fetchJob(it, this.location).map { eventResponse }
            }
            ?: Promise.value(eventResponse)
        } else {
            Promise.value(eventResponse)
        }
    }
}
