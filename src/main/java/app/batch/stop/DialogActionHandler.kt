/*
 * Maps a button pressed in the failed ID verification view to a stop outcome, which it reports
 * through the fragment's actionListener. CancelAction is the exception: it records a
 * support-contact event and opens the support conversations instead of reporting. Every branch
 * ends by dismissing the fragment, so the dialog closes whichever action was chosen.
 */
package app.batch.stop

import app.flow.RecipientVerification
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask
import com.elvivan.logging.analytics.firebase.recordEvent
import app.help.FailedIdVerificationView

/**
 * Handles the failed ID verification actions: reports the stop outcome, or opens support.
 */
internal class DialogActionHandler(
    private val fragment: StopTaskHelpFragment,
    private val order: BatchOrder,
    private val stop: JobStop,
    private val task: StopTask,
) : (FailedIdVerificationView.IdVerificationAction) -> Unit {
    override fun invoke(action: FailedIdVerificationView.IdVerificationAction) {
        // Both reporting branches pass 1 to their RecipientVerification reason. Only the reason
        // type differs between them.
        val reason = when (action) {
            FailedIdVerificationView.IdVerificationAction.SectionAction -> RecipientVerification.UnverifiedRecipientFallback(1)
            FailedIdVerificationView.IdVerificationAction.ContactSupportAction -> RecipientVerification.UnverifiedRecipient(1)
            FailedIdVerificationView.IdVerificationAction.CancelAction -> {
                fragment.logger.recordEvent(ActionStateFactory)
                AppProxy.instance.support.openConversations(fragment.requireContext())
                fragment.dismiss()
                // This early return skips the report below, so choosing support never records a
                // stop outcome.
                return
            }
        }
        // actionListener is cleared in onDetach. Once the fragment is detached, the report is
        // skipped silently, but the dismiss still runs.
        fragment.actionListener?.reportStopKind(stop.id, task.id, order.id, reason)
        fragment.dismiss()
    }
}
