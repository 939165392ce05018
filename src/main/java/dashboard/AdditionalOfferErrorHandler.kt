/*
 * Reacts to a failed additional-offer accept by showing the error through the dashboard
 * controller, then maps the outcome of that display to a follow-up value.
 */
package dashboard

import com.elvivan.logging.analytics.firebase.recordError
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.dashboard.DashboardFlowController
import app.flow.FlowStep.ActionState

class AdditionalOfferErrorHandler(val controller: DashboardFlowController) : Function1<Throwable, Promise<Any>> {

    override fun invoke(err: Throwable): Promise<Any> {
        // Three connectivity errors are shown without being recorded, and their outcome maps
        // through HubResultLambda. Any other error is first recorded with the controller's logger,
        // and its outcome maps through InitialStateMapper.
        if (err is TelvariaApiError.NetworkConnectionLost ||
            err is TelvariaApiError.NotConnectedToInternet ||
            err is TelvariaApiError.NetworkTimeout) {
            return controller.showError("additionalOfferAccept", err).map { HubResultLambda(it) }
        } else {
            recordError(controller.logger, AdditionalOfferErrorLambda(err))
            return controller.showError("additionalOfferAccept", err).map { InitialStateMapper(it) }
        }
    }
}
