/*
 * Runs once an event response arrives. It records a queued-offer-confirmed analytics event, clears
 * the stored queued offer and saves ACCEPT as the in-progress action, in that order. It then
 * returns a promise that joins the response with a fresh fetch of the job.
 */
package dashboard

import app.flow.DeliveryAction
import app.flow.DeliveryContext
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.features.whenFulfilled
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.models.event.EventResponse

class AcceptReservationHandler(private val controller: DashboardFlowController, private val request: DeliveryContext, private val jobId: String) : (EventResponse) -> Any {

    override fun invoke(value: EventResponse): Any {
        controller.logger.recordEvent(QueuedOfferConfirmedEventFactory)
        AppProxy.instance.preferences.clearQueuedOffer()
        controller.saveDeliveryInProgressState(DeliveryAction.ACCEPT)
        // The fetch uses the location service's last location. It falls back to the request's
        // location when the service is null or has no last location yet.
        return whenFulfilled(Promise.value(value), AppProxy.instance.deliveryManager.fetchJob(jobId, controller.locationService?.lastLocation ?: request.location))
    }

}
