/*
 * Handles a failure in the dashboard flow. It first records the throwable through the controller's
 * logger. It then shows an error titled with the step's string form. It returns that result mapped
 * through ConfirmResultMapper.
 */
package dashboard

import app.flow.FlowStep
import com.elvivan.logging.analytics.firebase.recordError
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController

class DashboardErrorRecorder(
    private val controller: DashboardFlowController,
    private val request: FlowStep
): ((Throwable) -> Any?) {
    override fun invoke(p1: Throwable): Any? {
        // Logging comes before showing the error, so the failure is recorded even if showing the
        // error itself fails.
        controller.logger.recordError(ThrowableResultFactory(p1))
        return controller.showError(request.toString(), p1).map(ConfirmResultMapper)
    }

}
