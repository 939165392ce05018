/*
 * Ignores whatever error it receives and resolves to the event response it was built with.
 */
package account

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.event.EventResponse

class EventResponseFallback(private val response: EventResponse): (Throwable) -> Promise<EventResponse> {
    override fun invoke(input: Throwable): Promise<EventResponse> {
        return Promise.value(response)
    }
}
