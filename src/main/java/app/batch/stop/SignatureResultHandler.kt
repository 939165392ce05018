/*
 * Maps the not-present view's drop-off result to a ReasonState. It reports that state with the
 * stop, task and order IDs to the dialog's listener, then dismisses the dialog.
 */
package app.batch.stop

import app.flow.ReasonState
import app.help.CustomerNotPresentView
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask
import java.io.File

internal class SignatureResultHandler(private val dialog: StopTaskHelpFragment, private val order: BatchOrder, private val stop: JobStop, private val task: StopTask) : (CustomerNotPresentView.DropoffResult) -> Unit {
    override fun invoke(result: CustomerNotPresentView.DropoffResult) {
        val state = when (result) {
            // Deliver becomes Unreachable(1) and Dispose becomes Declined(1).
            CustomerNotPresentView.DropoffResult.Deliver -> ReasonState.Unreachable(1)
            CustomerNotPresentView.DropoffResult.Dispose -> ReasonState.Declined(1)
            is CustomerNotPresentView.DropoffResult.Reason -> {
                // Only a Reason result saves a photo. The photo is taken from the result's path
                // and stored under the order's ID before the state is built.
                AppProxy.instance.deliveryManager.savePhoto(File(result.photoPath), order.id)
                ReasonState.Expired(result.reason)
            }
        }
        // With no listener set, nothing is reported, but the dialog still closes.
        dialog.actionListener?.reportStopSignature(stop.id, task.id, order.id, state)
        dialog.dismiss()
    }
}
