/*
 * Filters a job fetched from the server. A job owned by another device, or one that is cancelled
 * or delivered, wipes the local delivery state and yields null. Any other job is restored into the
 * manager and returned.
 */
package account

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.BatchStatus

class ReassignedJobHandler(private val deliveryJobManager: DeliveryJobManager) :
    (BatchJob) -> BatchJob? {
    override fun invoke(job: BatchJob): BatchJob? {
        // Event payloads send this same device identifier as driverId, so a mismatch means another
        // driver holds the job.
        if (job.driverId != DeliveryJobManager.getDeviceIdentifier()) {
            FirebaseAnalytics.getInstance(AppProxy.getInstance().support.context).logEvent(
                "bad_delivery_state",
                Bundle().apply { putString("location", "order_reassigned") }
            )
            deliveryJobManager.removeDeliveryInProgress()
            return null
        }
        if (job.status == BatchStatus.CANCELLED.value || job.status == BatchStatus.DELIVERED.value) {
            deliveryJobManager.removeDeliveryInProgress()
            return null
        }
        DeliveryJobManager.Companion.restoreJobState(deliveryJobManager, job)
        return job
    }
}
