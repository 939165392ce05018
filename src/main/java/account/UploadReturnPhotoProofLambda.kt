/*
 * Function object that ignores its Unit input and reports a return-photo delivery proof to the
 * events API. The payload comes from DeliveryJobManager.createEventPayload with the stored
 * location, event, order and driver ids.
 */
package account

import android.location.Location
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.image.DeliveryProofType

class UploadReturnPhotoProofLambda(
        private val location: Location,
        private val deliveryService: DeliveryJobManager,
        private val eventId: String,
        private val orderId: String,
        private val driverId: String
) : (Unit) -> Any {
    override fun invoke(ignore: Unit): Any {
        return AppProxy.instance.buildApiManager().eventsApi.deliveryProofUploaded(DeliveryJobManager.createEventPayload(this.deliveryService, location, eventId, orderId, driverId, DeliveryProofType.ReturnPhoto.key))
    }
}
