package com.telvaria.live.models.batch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Represents a stop task in a batch operation.
 *
 * This data class encapsulates details about a stop task, including the task ID,
 * task type, order ID, schedule date, and task status.
 *
 * @property id The unique identifier for the task.
 * @property taskType The type of the task.
 * @property taskOrderId The order ID associated with the task.
 * @property scheduleDate The date when the task is scheduled.
 * @property taskStatus The current status of the task.
 */
@Parcelize
data class StopTask(
    @Json(name = "task_id") val id: String,
    @Json(name = "task_type") val taskType: String,
    @Json(name = "order_id") private val taskOrderId: Long,
    @Json(name = "scheduled_at") val scheduleDate: String?,
    @Json(name = "status") var taskStatus: String
) : Parcelable {

    /**
     * Derived once at construction; not being a constructor property, Parcelize recomputes it on
     * unparcel instead of writing it.
     */
    val orderId: String = taskOrderId.toString()


    /**
     * Re-read on every access, so it follows updateTaskStatus; throws if fromValue returns null
     * for taskStatus.
     */
    val status: OrderTaskStatus
        get() = OrderTaskStatus.fromValue(taskStatus)!!

    /**
     * Throws unless taskType is exactly "pickup", "drop" or "return".
     */
    val type: OrderTaskType
        get() = OrderTaskType.fromValue(taskType)!!

    /**
     * Determines if the stop task is considered completed based on its type and status.
     *
     * The completion criteria vary depending on the task type (pickup, dropoff, or return).
     * If the task status is `NEW`, the task is not completed.
     *
     * @return `true` if the stop task is completed; `false` otherwise.
     */
    fun isCompleted(): Boolean {
        if (status == OrderTaskStatus.NEW) {
            return false
        }
        return when (type) {
            // Any later status counts as done, including cancellations, so a task can be both
            // completed and failed.
            OrderTaskType.PICKUP -> status != OrderTaskStatus.ARRIVED_AT_STORE
            OrderTaskType.DROPOFF -> status != OrderTaskStatus.AT_DROPOFF
            else -> status != OrderTaskStatus.RETURN_ARRIVED_AT_STORE
        }
    }

    /**
     * A task is failed when it was cancelled, or, for a pickup, when the driver removed the order.
     * A task with status `NEW` is never failed.
     */
    fun isFailed(): Boolean {
        if (status == OrderTaskStatus.NEW) {
            return false
        }
        return when (type) {
            OrderTaskType.PICKUP -> status == OrderTaskStatus.TELVARIA_CANCELLED || status == OrderTaskStatus.RETAILER_CANCELLED || status == OrderTaskStatus.DRIVER_REMOVED_ORDER
            OrderTaskType.DROPOFF -> status == OrderTaskStatus.TELVARIA_CANCELLED || status == OrderTaskStatus.RETAILER_CANCELLED
            else -> status == OrderTaskStatus.TELVARIA_CANCELLED || status == OrderTaskStatus.RETAILER_CANCELLED
        }
    }

    fun updateTaskStatus(status: OrderTaskStatus) {
        // Since taskStatus is a constructor property, the change also affects equals, hashCode and
        // parceling.
        taskStatus = status.value
    }
}
