/*
 * Ignores the throwable and shows a StopErrorFragment. Its result is then turned into a
 * HideActionTarget for the destination captured at construction.
 */
package dashboard

import app.flow.TaskContext
import app.jobcard.StopErrorFragment
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController

class FallbackErrorHandler(
    private val controller: DashboardFlowController,
    private val destination: TaskContext
): ((Throwable) -> Any?) {
    override fun invoke(p1: Throwable): Any? {
        return controller.showFragment(StopErrorFragment()).map(RetryDestinationLambda(destination))
    }

}
