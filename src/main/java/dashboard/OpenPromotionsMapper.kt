/*
 * Maps any event response, whatever it contains, to a sync-action step that resets the dashboard
 * destination.
 */
package dashboard

import com.telvaria.live.models.event.EventResponse
import app.flow.FlowStep

object OpenPromotionsMapper : (EventResponse) -> FlowStep.SyncActionState.SyncActionValue {

    override fun invoke(it: EventResponse) =
        FlowStep.SyncActionState.SyncActionValue(StateWrapper(DashboardDestination.Reset))
}
