/*
 * Turns a failed cancel-delivery promise into a flow signal. When the error is
 * DeliveryCanceledError, it logs an event and settles the promise at once with a Broken result.
 * For any other error, the promise settles only after the user answers the dialog, and
 * FinishOrderHandler turns that answer into a signal. The controller supplies the logger, the
 * strings and the dialog, so one handler instance serves one flow.
 */
package app.batch.stop

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.analytics.LocalJobRemovalException
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.help.HelpDeliveryFlowController
import com.elvivan.logging.analytics.firebase.recordEvent
import app.dialogs.AlertPresenter
import reporting.ErrorReporter
import app.flow.DriverFlowState
import app.flow.HelpDeliveryResult

/**
 * Handles a failed cancel-delivery call: an already cancelled delivery ends the flow, any other
 * error is reported and an alert offers to retry or contact support.
 */
internal class DeliveryCancelErrorHandler(
    private val controller: HelpDeliveryFlowController,
) : (Throwable) -> Promise<DriverFlowState.Signal> {
    override fun invoke(error: Throwable): Promise<DriverFlowState.Signal> {
        // An already cancelled delivery counts as an end state, not a failure, so nothing is
        // reported and no dialog is shown.
        return if (error is TelvariaApiError.DeliveryCanceledError) {
            controller.logger.recordEvent(LoggerFactoryFunction)
            Promise.value(
                DriverFlowState.Signal.SignalValue(HelpDeliveryResult.Broken),
            )
        } else {
            // The original error travels as the cause, so the report keeps its stack trace.
            ErrorReporter.instance.report(
                LocalJobRemovalException(
                    "Cancelling delivery API call failed",
                    error,
                ),
            )
            val message = controller.getString(
                R.string.cancel_delivery_error_message,
            )
            // The dialog has an empty title. A dismissal becomes SignalStart, and any other choice
            // opens support and yields a Contact result.
            controller.showDialog(
                "",
                message,
                controller.getString(R.string.cancel_delivery_retry),
                controller.getString(R.string.cancel_delivery_contact),
            ).map(transform = FinishOrderHandler(controller))
        }
    }
}
