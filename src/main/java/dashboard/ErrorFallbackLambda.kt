/*
 * On any error, ignores the throwable and restarts location updates with a fresh request. Once
 * they resolve, it shows the captured action target.
 */
package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import flow.ActionTarget
import app.flow.FlowStep
import requests.UpdatesRequest

class ErrorFallbackLambda(
    private val controller: DashboardFlowController,
    private val source: ActionTarget
) : Function1<Throwable, Promise<FlowStep>> {
    override fun invoke(error: Throwable): Promise<FlowStep> =
        controller.startLocationUpdates(UpdatesRequest()).map(transform = FallbackResultLambda(source))
}
