/*
 * Fetches the captured job again through DeliveryJobManager.fetchJob, which saves it locally and
 * restores it into that manager.
 */
package account

import android.location.Location
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.models.batch.BatchJob

/**
 * JobDetailsReloader - Handles reloading the latest job details from the server.
 */
class JobDetailsReloader(
    private val deliveryJobManager: DeliveryJobManager,
    private val job: BatchJob,
    private val location: Location?
) : (List<*>) -> Promise<BatchJob> {
    /**
     * Ignores the list; rejects if the job was cancelled or the fetch failed.
     */
    override fun invoke(it: List<*>): Promise<BatchJob> = deliveryJobManager
        .fetchJob(job.id, location)
        .map { IdentityJobMapper(it) }
}
