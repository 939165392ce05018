/*
 * Shows a failure through the controller, labelled with the flow step's toString(), and maps that
 * result to null.
 */
package dashboard

import app.flow.FlowStep
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController

class CatchErrorHandler(private val controller: DashboardFlowController, private val effect: FlowStep) : (Throwable) -> Any? {
    override fun invoke(e: Throwable): Any? = controller.showError(effect.toString(), e).map { null }
}
