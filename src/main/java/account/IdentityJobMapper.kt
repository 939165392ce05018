/*
 * Hands back the given BatchJob unchanged, as a function value.
 */
package account

import com.telvaria.live.models.batch.BatchJob

object IdentityJobMapper : (BatchJob) -> BatchJob {
    override fun invoke(job: BatchJob): BatchJob = job
}
