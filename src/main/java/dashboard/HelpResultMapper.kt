/*
 * Translates the action chosen in help into the next dashboard view step. LOCATE starts a location
 * search from the last known location, which is null when the service or its location is missing.
 * REPORT completes the job, then goes offline. CALL yields an empty step with no destination, and
 * CANCEL retries loading.
 */
package dashboard

import app.flow.FlowStep
import app.flow.HelpDeliveryResult
import com.telvaria.live.dashboard.DashboardFlowController

class HelpResultMapper(private val controller: DashboardFlowController) : (HelpDeliveryResult) -> FlowStep.ViewActionState {

    override fun invoke(helpResult: HelpDeliveryResult): FlowStep.ViewActionState {
        return when (helpResult.action) {
            HelpAction.LOCATE -> {
                FlowStep.ViewActionState.ViewActionValue(StateWrapper(DashboardDestination.StartLookingForLocation(controller.locationService?.lastLocation)))
            }
            HelpAction.REPORT -> {
                // completeJob is called before the GoOffline step is built and returned.
                controller.completeJob()
                FlowStep.ViewActionState.ViewActionValue(StateWrapper(DashboardDestination.GoOffline))
            }
            HelpAction.CALL -> {
                FlowStep.ViewActionState.ViewActionEmpty(Unit)
            }
            HelpAction.CANCEL -> {
                FlowStep.ViewActionState.ViewActionValue(StateWrapper(DashboardDestination.RetryLoad))
            }
        }
    }

}
