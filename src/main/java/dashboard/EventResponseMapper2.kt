/*
 * Maps any EventResponse to a flow step that routes the dashboard to the help destination.
 */
package dashboard

import app.flow.FlowStep
import com.telvaria.live.models.event.EventResponse

internal object EventResponseMapper2 : (EventResponse) -> Any? {
    override operator fun invoke(it: EventResponse): Any? {
        // The response content is never read, so every input gives the same ShowHelp step.
        return FlowStep.GetActionState.GetActionValue(StateWrapper(DashboardDestination.ShowHelp))
    }
}
