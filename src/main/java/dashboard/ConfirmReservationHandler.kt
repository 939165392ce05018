/*
 * Maps a confirm dialog's answer to the next arrive step. Only Accepted proceeds to
 * controller.arriveAtStop, with the flag set to true.
 */
package dashboard

import android.location.Location
import app.dialogs.DialogResult
import app.flow.FlowStep
import account.DeliveryJobManager
import com.elvivan.promisekt.Promise
import com.telvaria.live.dashboard.DashboardFlowController

class ConfirmReservationHandler(private val controller: DashboardFlowController, private val jobManager: DeliveryJobManager, private val jobId: String, private val location: Location?) : (DialogResult) -> Any {

    override fun invoke(confirm: DialogResult): Any {
        // Any result other than Accepted yields an already fulfilled RetryLoad arrive value, so no
        // arrive call is made.
        return if (confirm != DialogResult.Accepted) Promise.value(FlowStep.ArriveActionState.ArriveActionValue(StateWrapper(DashboardDestination.RetryLoad))) else
            controller.arriveAtStop(jobManager, jobId, location, true)
    }

}
