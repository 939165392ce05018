/*
 * Handles the dialog result for a server event. It records the event as handled first. For the
 * three unbatching cancel reasons it refetches the current job and maps it with LocationJobMapper.
 * Every other case completes the job and resolves at once to GoOffline.
 */
package com.telvaria.live.dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import app.dialogs.DialogResult
import app.flow.CancelReason
import app.flow.FlowStep
import app.flow.QueryState
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

class LocationFetchHandler(
    private val queryState: QueryState,
    private val controller: DashboardFlowController
) : (DialogResult) -> Promise<*> {
  override fun invoke(dialogResult: DialogResult): Promise<*> {
    val preferences = AppProxy.instance.preferences
    // The write happens before any branch runs, so the event counts as handled even if the refetch
    // fails. apply() writes to disk asynchronously.
    preferences.preferences.edit().putLong("KEY_LAST_HANDLED_SERVER_EVENT", queryState.eventId).apply()

    return when (queryState.cancelType) {
      CancelReason.ORDER_UNBATCHED,
      CancelReason.TELVARIA_UNBATCHED,
      CancelReason.RETAILER_UNBATCHED -> {
        controller.stopLocationUpdates()
        // This is read after updates stop and is what LocationJobMapper gets. The fetch below
        // reads it again and falls back to the event's location when it is null.
        val location = controller.locationService?.lastLocation
        val manager = AppProxy.instance.deliveryManager
        val jobData = manager.currentJob
        if (jobData != null) {
          val jobId = jobData.id
          manager.fetchJob(
              jobId,
              controller.locationService?.lastLocation
                  ?: queryState.location
          ).map {
            LocationJobMapper(location)(it)
          }
        } else {
          controller.completeJob()
          Promise.value(
              FlowStep.ServerEventState.Done(DriverStateParcel(DashboardDestination.GoOffline))
          )
        }
      }
      else -> {
        controller.completeJob()
        Promise.value(
            FlowStep.ServerEventState.Done(DriverStateParcel(DashboardDestination.GoOffline))
        )
      }
    }
  }
}
