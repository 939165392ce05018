/*
 * Ignores the event response and returns a HideActionAlt carrying the TaskContext given at
 * construction.
 */
package dashboard

import app.flow.FlowStep
import app.flow.TaskContext
import com.telvaria.live.models.event.EventResponse

internal class HideActionAltMapper(private val source: TaskContext) : (EventResponse) -> FlowStep.HideActionState.HideActionAlt {

    override fun invoke(it: EventResponse): FlowStep.HideActionState.HideActionAlt {
        return FlowStep.HideActionState.HideActionAlt(source)
    }
}
