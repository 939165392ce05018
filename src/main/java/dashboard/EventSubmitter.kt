/*
 * Sends a named job event through the delivery manager and returns a promise joining that send
 * with the already-known event response. The location prefers the flow controller's location
 * service fix and falls back to the delivery context's location when the service or its last
 * location is null.
 */
package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.features.whenFulfilled
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.event.EventResponse
import app.flow.DeliveryContext

class EventSubmitter(
    private val flowController: DashboardFlowController,
    private val fallbackSource: DeliveryContext,
    private val eventName: String,
) : (EventResponse) -> Promise<*> {

    /**
     * eventName must match an EventName constant exactly, or valueOf throws
     * IllegalArgumentException. The send starts as soon as invoke runs, because it is evaluated as
     * an argument.
     */
    override fun invoke(eventResponse: EventResponse): Promise<*> =
        whenFulfilled(
            Promise.value(eventResponse),
            AppProxy.instance.deliveryManager.sendJobEvent(
                EventName.valueOf(eventName),
                flowController.locationService?.lastLocation ?: fallbackSource.location,
                null,
            ))
}
