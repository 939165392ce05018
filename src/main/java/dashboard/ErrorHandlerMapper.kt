/*
 * Turns a flow-step failure into an error display: the step's toString text and the throwable go
 * to showError, and its result is mapped through ErrorResultMapper.
 */
package dashboard

import app.flow.FlowStep
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.dashboard.ErrorResultMapper

internal class ErrorHandlerMapper(
    private val controller: DashboardFlowController,
    private val request: FlowStep
) : (Throwable) -> Any {

    override fun invoke(err: Throwable): Any {
        return controller.showError(request.toString(), err).map { ErrorResultMapper(it) }
    }
}
