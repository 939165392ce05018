/*
 * Wraps an order, stop and task into a no-argument action that calls the optional handler with
 * order, task, stop; a null handler does nothing.
 */
package app.jobcard

import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.StopTask

class OrderClickAction(
    private val order: BatchOrder,
    private val stop: JobStop,
    private val task: StopTask,
    private val onClick: ((BatchOrder, StopTask, JobStop) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onClick?.invoke(order, task, stop)
    }
}
