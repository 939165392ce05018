/*
 * Turns a pickup problem reason into a PickupOption and reports it with the stop, task and order
 * IDs to the dialog's listener. It then dismisses the dialog.
 */
package app.batch.stop

import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask
import app.flow.PickupOption
import app.help.PickupProblemView

internal class StopOutcomeResultHandler(private val dialog: StopTaskHelpFragment, private val order: BatchOrder, private val stop: JobStop, private val task: StopTask) : (PickupProblemView.ProblemReason) -> Unit {
    override fun invoke(result: PickupProblemView.ProblemReason) {
        // ONE, TWO and THREE map to reason indexes 0, 1 and 2, so THREE gives ReasonOption(2).
        // NONE becomes SkipOption.
        val option = when (result) {
            PickupProblemView.ProblemReason.ONE -> PickupOption.ReasonOption(0)
            PickupProblemView.ProblemReason.TWO -> PickupOption.ReasonOption(1)
            PickupProblemView.ProblemReason.THREE -> PickupOption.ReasonOption(2)
            PickupProblemView.ProblemReason.NONE -> PickupOption.SkipOption
        }
        // A null listener skips the report, yet the dialog still closes.
        dialog.actionListener?.reportStopState(stop.id, task.id, order.id, option)
        dialog.dismiss()
    }
}
