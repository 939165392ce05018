/*
 * Ignores the response's content and always maps it to a RetryLoad mark-action value.
 */
package dashboard

import app.flow.FlowStep
import com.telvaria.live.models.event.EventResponse

object EventResponseMapper : (EventResponse) -> FlowStep.MarkActionState.MarkActionValue {

    override fun invoke(value: EventResponse): FlowStep.MarkActionState.MarkActionValue {
        return FlowStep.MarkActionState.MarkActionValue(
            StateWrapper(DashboardDestination.RetryLoad)
        )
    }

}
