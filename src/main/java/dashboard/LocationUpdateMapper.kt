/*
 * Ignores the event response and returns a show-action flow step that sends the dashboard to a
 * task location update for the captured task id and location.
 */
package dashboard

import android.location.Location
import com.telvaria.live.models.event.EventResponse
import app.flow.FlowStep
import app.flow.TaskContext

class LocationUpdateMapper(
    private val source: TaskContext,
    private val location: Location
) : (EventResponse) -> FlowStep.ShowActionState.ShowActionValue {

    override fun invoke(it: EventResponse) =
        FlowStep.ShowActionState.ShowActionValue(
            StateWrapper(DashboardDestination.TaskLocationUpdate(source.taskId, location))
        )
}
