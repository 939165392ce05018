/*
 * Converts an accepted job, an event response with its batch, into a step that saves the
 * location-picked driver state. Along the way it stores the acceptance time, records the masked
 * phones, marks the batch active for location tracking and updates chat properties.
 */
package dashboard

import android.location.Location
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.event.EventResponse
import app.driver.IsoDateFormats.ISO_FORMAT
import app.flow.DeliveryContext
import app.flow.FlowStep
import java.time.Instant
import java.time.ZoneOffset

internal class AcceptJobLambda(
        private val acceptedAt: Instant,
        private val controller: DashboardFlowController,
        private val locationHolder: DeliveryContext
) : Function1<Pair<EventResponse, BatchJob>, FlowStep> {
    override fun invoke(it: Pair<EventResponse, BatchJob>): FlowStep {
        val (eventResponse, batch) = it
        // Kept as ISO text at UTC offset, so the stored time does not depend on the device time
        // zone.
        AppProxy.instance.preferences.preferences.edit()
                .putString("KEY_JOB_ACCEPTED_TIME_STAMP",
                        ISO_FORMAT.format(acceptedAt.atOffset(ZoneOffset.UTC))).apply()

        val phones = eventResponse.maskedNumbers
        batch.addCustomersPhone(phones)
        AppProxy.instance.preferences.saveDeliveryInProgress(batch.id, phones)
        controller.locationService?.setActiveJob(batch.id)
        // Only orders with tasks on the active stop give brand names; with no active stop, no
        // brands are joined.
        val orderIds = batch.activeStop?.tasks?.map { it.orderId } ?: emptyList()

        AppProxy.instance.support.updateChatProperties(
                deliveryId = batch.id,
                driverStatus = DriverStatus.ONLINE,
                brands = batch.orders
                        .filter { orderIds.contains(it.id) }
                        .map { it.merchant.brandName }.joinToString(", ")
        )

        // Falls back to the context's location when the service is missing or has no last fix;
        // null may still be passed on.
        val location: Location? = controller.locationService?.lastLocation ?: locationHolder.location
        return FlowStep.SaveAction.State(
                DriverStateParcel(DashboardDestination.LocationPicked(location))
        )
    }
}
