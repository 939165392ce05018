/*
 * Ignores the event response's content and always returns a post-action value wrapping
 * CloseDialog, building a new wrapper on each call.
 */
package dashboard

import app.flow.FlowStep
import com.telvaria.live.models.event.EventResponse

object EventResponseMapper3 :
    Function1<EventResponse, FlowStep.PostActionState.PostActionValue> {
    override fun invoke(it: EventResponse): FlowStep.PostActionState.PostActionValue {
        return FlowStep.PostActionState.PostActionValue(StateWrapper(DashboardDestination.CloseDialog))
    }

}
