/*
 * Turns a fetched event response and its batch job into an open-action flow step. It stores the
 * response's masked numbers on the job and in preferences, and marks the job active on the
 * location service. It then updates support chat with the brands at the active stop and returns a
 * location-picked destination.
 */
package dashboard

import app.flow.DeliveryContext
import app.flow.FlowStep
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.event.EventResponse

class BatchJobEventHandler(private val controller: DashboardFlowController, private val locationSource: DeliveryContext) : Function1<Pair<EventResponse, BatchJob>, FlowStep.OpenActionState> {

	override fun invoke(result: Pair<EventResponse, BatchJob>): FlowStep.OpenActionState {
		val response = result.first
		val batchJob = result.second

		// Clearing before saving leaves only this job's masked numbers stored.
		AppProxy.instance.preferences.clearMaskedNumbers()
		val maskedNumbers = response.maskedNumbers
		batchJob.addCustomersPhone(maskedNumbers)

		AppProxy.instance.preferences.saveMaskedNumbers(batchJob.id, maskedNumbers)
		controller.locationService?.setActiveJob(batchJob.id)

		// With no active stop this list is empty, so the joined brand string below is empty too;
		// e.g. tasks on orders A (brand X) and B (brand Y) give "X, Y".
		val actionOrderIds = batchJob.activeStop?.tasks?.map { it.orderId } ?: emptyList()

		AppProxy.instance.support.updateChatProperties(
				deliveryId = batchJob.id,
				driverStatus = DriverStatus.ONLINE,
				brands = batchJob.orders.filter { actionOrderIds.contains(it.id) }.map { it.merchant.brandName }.joinToString(
						", "
				)
				)

		// Prefers the location service's last fix and falls back to the context's location when
		// the service or its fix is null.
		val location = controller.locationService?.lastLocation ?: locationSource.location
		return FlowStep.OpenActionState.OpenActionValue(DriverStateParcel(DashboardDestination.LocationPicked(location)))
    }
}
