/*
 * Reports the stop as skipped with StoreClosed to the dialog's listener, if one is set, using the
 * stop, task and order IDs. It then dismisses the dialog.
 */
package app.batch.stop

import states.ReturnFailureOption
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask

internal class StopSkipAction(private val dialog: StopTaskHelpFragment, private val order: BatchOrder, private val stop: JobStop, private val task: StopTask) : () -> Unit {
    override fun invoke() {
        dialog.actionListener?.reportStopSkipped(stop.id, task.id, order.id, ReturnFailureOption.StoreClosed)
        dialog.dismiss()
    }
}
