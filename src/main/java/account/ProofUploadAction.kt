/*
 * Ignores its Unit input and reports a return-signature delivery proof to the events API. The
 * payload is built from the stored request, location, job id, delivery id and photo path.
 */
package account

import android.location.Location
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.image.DeliveryProofType

class ProofUploadAction(val location: Location, val request: DeliveryJobManager, val jobId: String, val deliveryId: String?, val photoPath: String?) : Function1<Unit, Any?> {
    override fun invoke(it: Unit) = AppProxy.getInstance().buildApiManager().eventsApi
        .deliveryProofUploaded(DeliveryJobManager.createEventPayload(request, location, jobId, deliveryId, photoPath, DeliveryProofType.ReturnSignature.key))
}
