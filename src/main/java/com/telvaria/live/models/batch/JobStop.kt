package com.telvaria.live.models.batch

import android.os.Parcelable
import json.NameAlias
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class JobStop(
        @NameAlias("stop_id") val id: String,
        @NameAlias("address") val address: String?,
        @NameAlias("status") val stopStatus: String,
        @NameAlias("latitude") val latitude: Double,
        @NameAlias("longitude") val longitude: Double,
        @NameAlias("scheduled_at") val scheduleDate: String?,
        @NameAlias("tasks") val tasks: MutableList<StopTask>
) : Parcelable {

    /**
     * Excluded from parcelling, so it is lost on every parcel round trip.
     */
    @IgnoredOnParcel
    @Transient
    var stopArrivedDate: Date? = null

    val status: OrderStopStatus
        get() {
            // Throws NullPointerException when the stop status string is not a known
            // OrderStopStatus value.
            return OrderStopStatus.fromValue(stopStatus)!!
        }

    @IgnoredOnParcel
    val isDriverArrived: Boolean
        get() {
            // This when is exhaustive, so adding an OrderStopStatus constant will not compile
            // until it is placed here.
            return when (status) {
                OrderStopStatus.ARRIVED,
                OrderStopStatus.COMPLETE,
                OrderStopStatus.CANCELLED -> true
                OrderStopStatus.NEW -> false
            }
        }
}
