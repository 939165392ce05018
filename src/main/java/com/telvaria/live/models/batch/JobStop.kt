/*
 * Parcelable stop model read from JSON by Moshi. The raw status string is turned into an
 * OrderStopStatus, from which the arrival flag is derived.
 */
package com.telvaria.live.models.batch

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class JobStop(
        @Json(name = "stop_id") val id: String,
        @Json(name = "address") val address: String?,
        @Json(name = "status") val stopStatus: String,
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
        @Json(name = "scheduled_at") val scheduleDate: String?,
        @Json(name = "tasks") val tasks: MutableList<StopTask>
) : Parcelable {

    /**
     * Held only in memory. It is marked transient and skipped when parceling, so it starts as null
     * again after a restore.
     */
    @IgnoredOnParcel
    @Transient
    var stopArrivedDate: Date? = null

    val status: OrderStopStatus
        get() {
            // Throws NullPointerException when the status string matches no OrderStopStatus value,
            // for example "ARRIVED" in upper case.
            return OrderStopStatus.fromValue(stopStatus)!!
        }

    @IgnoredOnParcel
    val isDriverArrived: Boolean
        get() {
            // Completed and cancelled stops also count as arrived. Because the when is exhaustive,
            // adding a stop status breaks compilation here until it is handled.
            return when (status) {
                OrderStopStatus.ARRIVED,
                OrderStopStatus.COMPLETE,
                OrderStopStatus.CANCELLED -> true
                OrderStopStatus.NEW -> false
            }
        }
}
