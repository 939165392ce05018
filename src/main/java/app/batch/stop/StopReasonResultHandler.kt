/*
 * Reports a refusal from the refused view as a ReasonStatus to the dialog's listener, keyed by
 * stop, task and order IDs, and then dismisses the dialog.
 */
package app.batch.stop

import app.flow.ReasonStatus
import app.help.CustomerRefusedView
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask

/**
 * A disposed order becomes Rejected and a returned one Accepted. Both keep their reason code.
 */
internal class StopReasonResultHandler(private val dialog: StopTaskHelpFragment, private val order: BatchOrder, private val stop: JobStop, private val task: StopTask) : (CustomerRefusedView.RefusalReason) -> Unit {
    override fun invoke(result: CustomerRefusedView.RefusalReason) {
        val status = when (result) {
            is CustomerRefusedView.RefusalReason.Dispose -> ReasonStatus.Rejected(result.reasonCode)
            is CustomerRefusedView.RefusalReason.Return -> ReasonStatus.Accepted(result.reasonCode)
        }
        // If actionListener is null the status is dropped, but the dialog is still dismissed.
        dialog.actionListener?.reportBatchStop(stop.id, task.id, order.id, status)
        dialog.dismiss()
    }
}
