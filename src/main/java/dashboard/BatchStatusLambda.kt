/*
 * Maps a batch job's active stop to a batch navigation step after refreshing the support chat
 * properties. The given location, or else the location service's last fix, travels with the chosen
 * destination. With no active stop, the controller completes the job and the state resets.
 */
package dashboard

import android.location.Location
import app.flow.FlowStep
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.OrderStopStatus

class BatchStatusLambda(val controller: DashboardFlowController, val batch: BatchJob) : (Location?) -> FlowStep {
  override fun invoke(location: Location?): FlowStep {
    val currentLocation = location ?: controller.locationService?.lastLocation

    val activeStop = batch.activeStop
    // Order ids come only from the active stop's tasks, so with no active stop the list is empty
    // and no brand names match.
    val orderIds = batch.activeStop?.tasks?.map { it.orderId } ?: emptyList()

    val support = AppProxy.instance.support
    val batchId = batch.id
    val status = DriverStatus.ONLINE
    val brandNames = batch.orders.filter { orderIds.contains(it.id) }.map { it.merchant.brandName }

    // Matching brand names are joined with a comma and a space, so two matching orders give "A,
    // B".
    support.updateChatProperties(batchId, status, brandNames.joinToString(", "))
    val destination: DashboardDestination
    if (activeStop != null) {
      destination = when (activeStop.status) {
        OrderStopStatus.NEW -> {
          controller.locationService?.setActiveJob(batch.id)
          AppProxy.instance.serverExceptionsManager.clear()
          DashboardDestination.LocationPicked(currentLocation)
        }
        OrderStopStatus.ARRIVED -> {
          controller.locationService?.setActiveJob(batch.id)
          AppProxy.instance.serverExceptionsManager.clear()
          DashboardDestination.LocationConfirmed(currentLocation)
        }
        OrderStopStatus.COMPLETE -> {
          controller.locationService?.setActiveJob(batch.id)
          AppProxy.instance.serverExceptionsManager.clear()
          DashboardDestination.LocationSelected(currentLocation)
        }
        // A cancelled stop resets the state without setting the active job or clearing server
        // exceptions.
        OrderStopStatus.CANCELLED -> DashboardDestination.ResetState
      }
    } else {
      controller.completeJob()
      destination = DashboardDestination.ResetState
    }

    return FlowStep.Batch.Navigate(DashboardResult(destination))
  }
}
