/*
 * Handles a failed cancel-delivery request. It reports the failure wrapped in
 * LocalJobRemovalException, then shows a dialog with a message and retry and contact buttons.
 */
package app.batch.stop

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.analytics.LocalJobRemovalException
import com.telvaria.live.help.HelpDeliveryFlowController
import app.dialogs.AlertPresenter
import app.flow.DriverFlowState
import reporting.ErrorReporter

class CancelDeliveryErrorHandler(private val controller: HelpDeliveryFlowController) : (Throwable) -> Promise<DriverFlowState.Navigation> {

    override fun invoke(error: Throwable): Promise<DriverFlowState.Navigation> {
        ErrorReporter.instance.report(LocalJobRemovalException("Cancelling delivery API call failed", error))

        // The dialog's promised outcome is passed to OrderErrorFinishHandler, so the caller
        // receives the navigation it picks rather than the raw dialog result.
        return controller.run {
            showDialog(
                "",
                getString(R.string.cancel_delivery_error_message),
                getString(R.string.cancel_delivery_retry),
                getString(R.string.cancel_delivery_contact))
            }
            .map(transform = OrderErrorFinishHandler(controller))
    }
}
