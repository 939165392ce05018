/*
 * Ignores the batch job it receives and returns the constructor's response every time.
 */
package account

import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.event.EventResponse

class ResponseConstant(private val response: EventResponse) : (BatchJob) -> EventResponse {
    override fun invoke(it: BatchJob): EventResponse {
        return response
    }
}
