/*
 * Flow error handler that records the throwable and shows an error through the controller,
 * labelled with the step's string form. It then maps the dialog outcome to the go-offline initial
 * step.
 */
package dashboard

import app.flow.FlowStep
import com.elvivan.logging.analytics.firebase.recordError
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController

class ErrorRecordLambda(val controller: DashboardFlowController, val batchState: FlowStep) : (Throwable) -> Promise<FlowStep> {
  override fun invoke(err: Throwable): Promise<FlowStep> {
    recordError(controller.logger, JobErrorLambda(err))
    return controller.showError(batchState.toString(), err).map(transform = InitialStateLambda)
  }
}
