/*
 * On an error, records a future-offer confirm failure through the controller's logger. It then
 * runs fallback recovery keyed by the flow step's string form and maps the outcome to success with
 * the cancel destination.
 */
package dashboard

import com.elvivan.logging.analytics.firebase.recordError
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import app.flow.FlowStep

class LogAndRecoverLambda(
    private val controller: DashboardFlowController,
    private val flowResult: FlowStep
) : Function1<Throwable, Promise<FlowStep.ActionState>> {
    override fun invoke(error: Throwable): Promise<FlowStep.ActionState> {
        controller.logger.recordError(ErrorResultLambda(error))
        return controller.recoverWithFallback(flowResult.toString(), error).map(transform = ResultOkLambda)
    }
}
