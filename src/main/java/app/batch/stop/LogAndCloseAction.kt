/*
 * Logs a support-contact event, asks support to open conversations using the dialog's context, and
 * then dismisses the dialog.
 */
package app.batch.stop

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.app.AppProxy

internal class LogAndCloseAction(private val dialog: StopTaskHelpFragment) : () -> Unit {
    override fun invoke() {
        recordEvent(dialog.logger, EmptyPaymentEventSupplier)
        // requireContext throws when the fragment has no context.
        AppProxy.instance.support.openConversations(dialog.requireContext())
        dialog.dismiss()
    }
}
