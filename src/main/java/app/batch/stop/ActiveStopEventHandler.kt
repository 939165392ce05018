/*
 * Records a delivery-cancelled analytics event, then returns a signal holding result 4 when the
 * job has an active stop and 3 otherwise.
 */
package app.batch.stop

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.help.HelpDeliveryFlowController
import com.telvaria.live.models.batch.BatchJob
import app.flow.DriverFlowState
import app.flow.HelpDeliveryResult

class ActiveStopEventHandler(private val controller: HelpDeliveryFlowController) : (BatchJob?) -> DriverFlowState.Signal {
    override operator fun invoke(it: BatchJob?): DriverFlowState.Signal {
        controller.logger.recordEvent(EmptyStateFactory)
        // A null job has no active stop, so it also yields result 3.
        return DriverFlowState.Signal.SignalValue(
            if (it?.activeStop != null) {
                HelpDeliveryResult(4)
            } else {
                HelpDeliveryResult(3)
            }
        )
    }
}
