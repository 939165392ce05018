/*
 * Turns an incoming event into a fetch result that depends only on whether the repository's
 * current job has an active stop.
 */
package dashboard

import account.DeliveryJobManager
import android.location.Location
import com.telvaria.live.models.event.EventResponse
import app.flow.FlowStep.FetchActionState

class ActiveStopResolver(val repository: DeliveryJobManager, val location: Location) : Function1<EventResponse, FetchActionState> {

    override fun invoke(it: EventResponse): FetchActionState {
        val job = repository.currentJob
        // The empty result comes from either a null currentJob or a job whose activeStop is null.
        // The EventResponse argument is never read.
        return if (job?.activeStop == null) {
            FetchActionState.FetchActionEmpty(Unit)
        } else {
            // The stored location is wrapped as the LocationSelected destination.
            FetchActionState.FetchActionValue(StateWrapper(DashboardDestination.LocationSelected(location)))
        }
    }
}
