/*
 * Logs an offer event when a pickup's slide-to-act gesture completes, using the stop, task and
 * order ids given at construction; the other slide callbacks do nothing.
 */
package app.jobcard

import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask
import com.telvaria.live.view.TelvariaSlideToActView
import com.telvaria.live.view.job.OrderTaskDetailsView

class PickupSlideListener(
    private val stop: JobStop,
    private val view: OrderTaskDetailsView,
    private val task: StopTask,
    private val order: BatchOrder
) :
    TelvariaSlideToActView.SlideListener {
    override fun onSlideStart(view: TelvariaSlideToActView) {
        // Not used
    }

    override fun onSlideComplete(view: TelvariaSlideToActView) {
        // A task that is already completed is not logged again.
        if (!task.isCompleted()) {
            // this.view is the details view because the parameter shadows it; with no stopListener
            // nothing is logged.
            this.view.stopListener?.logOfferEvent(stop.id, task.id, order.id)
        }
    }

    override fun onSlideReset(view: TelvariaSlideToActView) {
        // Not used
    }

    override fun onSlideCancel(view: TelvariaSlideToActView) {
        // Not used
    }
}
