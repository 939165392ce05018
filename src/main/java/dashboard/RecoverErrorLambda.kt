/*
 * On an error, runs the controller's fallback recovery with the flow step's string form and the
 * error. The outcome is mapped through RecoveryResultLambda.
 */
package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import app.flow.FlowStep

class RecoverErrorLambda(
        private val controller: DashboardFlowController,
        private val flowResult: FlowStep
) : Function1<Throwable, Promise<FlowStep>> {
    override fun invoke(it: Throwable): Promise<FlowStep> =
            controller.recoverWithFallback(flowResult.toString(), it).map(transform = RecoveryResultLambda)
}
