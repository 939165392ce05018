/*
 * Opens the stop card details for a chosen order task by expanding the fragment's details bottom
 * sheet, then loading the order, stop and task into the details view.
 */
package dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask

class StopCardDetailsCallback(private val fragment: DashboardFragment) : Function3<BatchOrder, StopTask, JobStop, Unit> {
    override fun invoke(order: BatchOrder, task: StopTask, stop: JobStop) {
        val sheet = fragment.stopCardDetailsBottomSheetBehaviour
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        // The details view takes order, stop, task, whereas this callback receives order, task,
        // stop.
        fragment.orderTaskDetailsView.openTaskDetails(order, stop, task)
    }
}
