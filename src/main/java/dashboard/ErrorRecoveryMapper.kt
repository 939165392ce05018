package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import app.flow.FlowStep

class ErrorRecoveryMapper(
    val controller: DashboardFlowController,
    val result: FlowStep
) : (Throwable) -> Promise<Unit> {
    override fun invoke(err: Throwable): Promise<Unit> =
        controller.showError("$result", err).map { HubActionLambda(it) }
}
