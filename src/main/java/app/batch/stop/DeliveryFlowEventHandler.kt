/*
 * Handles an event response by recording a delivery-canceled analytics event, then always
 * navigating to the main help host; the event's content is ignored.
 */
package app.batch.stop

import app.flow.DriverFlowState
import app.flow.HelpDeliveryResult
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.help.HelpDeliveryFlowController
import com.telvaria.live.models.event.EventResponse

class DeliveryFlowEventHandler(private val controller: HelpDeliveryFlowController) :
    (EventResponse) -> DriverFlowState.Navigation {
    override fun invoke(evt: EventResponse): DriverFlowState.Navigation {
        controller.logger.recordEvent(LoggerFactoryFunction)
        return DriverFlowState.Navigation.NavigationTarget(HelpDeliveryResult.MainHost)
    }
}
