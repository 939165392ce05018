/*
 * Returns the fixed event response it was built with for every call.
 */
package account

import com.telvaria.live.models.event.EventResponse

class EventResponseProvider(private val response: EventResponse): (Unit) -> EventResponse {
    override fun invoke(input: Unit): EventResponse {
        return response
    }
}
