/*
 * Describes a batched delivery job that is decoded from JSON by Moshi and passed between Android
 * components as a Parcelable. Stops and orders are linked through task order ids: the first stop
 * still NEW or ARRIVED is the active one, and its tasks pick out the orders shown for it. Customer
 * phones and the fee are filled in after decoding, through addCustomersPhone and jobFee. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.telvaria.live.models.batch

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import com.telvaria.live.models.event.JobFee

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class BatchJob (
    @Json(name = "delivery_id") private val deliveryId: Long,
    @Json(name = "driver_id") private val driver: Long,
    @Json(name = "priority")  val priority: String?,
    @Json(name = "status")  val status: String?,
    @Json(name = "gurantee_rate")  val guaranteeRate: String?,
    @Json(name = "peak_hour_bonus")  val peakHourBonus: String?,
    @Json(name = "start_time")  val startTime: String?,
    @Json(name = "end_time")  val endTime: String?,
    @Json(name = "stops")  val stops: List<JobStop>,
    @Json(name = "orders")  val orders: List<BatchOrder>,
    @Json(name = "waypoints") private val coordinates: List<String>?,
    @Json(name = "route_token")  val routeToken: String?
): Parcelable {

    /**
     * Computed once when the object is built, so it always matches deliveryId.
     */
    val id = deliveryId.toString()

    val driverId = driver.toString()

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; a restored
     * instance starts with null.
     */
    var jobFee: JobFee? = null

    fun addCustomersPhone(numbers: Map<String, String>?) {
        // Keys with no matching order id are skipped, and only the first order with that id
        // receives the phone.
        numbers?.forEach {  entry ->
            val order = orders.find { order ->
                order?.id == entry.key
            }
            order?.customerPhone = entry.value
        }
    }

    val activeStop: JobStop? get() {
        // Scans stops in list order; null when the list is empty or no stop is NEW or ARRIVED.
        return stops.find { it.status == OrderStopStatus.NEW || it.status == OrderStopStatus.ARRIVED }
    }

    val stopOrders: List<BatchOrder> get() {
        // Recomputed on each access; if the active stop's tasks name orders A and B, the result is
        // those orders in the orders list's own order.
        val orderIds = getStopTasks().map {
            it.orderId
        }
        return orders.filter {
            orderIds.contains(it.id)
        }
    }

    fun getStopTasks(): List<StopTask> {
        // Empty when there is no active stop or its tasks are null.
        val activeStop = this.activeStop?.tasks
        return activeStop ?: emptyList()
    }

    private constructor(parcel: Parcel) : this(
        deliveryId = parcel.readLong(),
        driver = parcel.readLong(),
        priority = parcel.readString(),
        status = parcel.readString(),
        guaranteeRate = parcel.readString(),
        peakHourBonus = parcel.readString(),
        startTime = parcel.readString(),
        endTime = parcel.readString(),
        stops = arrayListOf<JobStop>().apply {
            // The count is read once, before the stop elements that follow it in the parcel.
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<JobStop>().createFromParcel(parcel))
            }
        },
        orders = arrayListOf<BatchOrder>().apply {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<BatchOrder>().createFromParcel(parcel))
            }
        },
        coordinates = parcel.createStringArrayList(),
        routeToken = parcel.readString()
    )

    // Each waypoint string holds two comma-separated coordinates
    fun getWaypoints() : List<LatLng> {
        return coordinates?.map {
            // For "12.5,77.6" the first part becomes latitude 12.5 and the last becomes longitude
            // 77.6; a non-numeric part throws NumberFormatException.
            val splitString = it.split(",")
            LatLng(splitString.first().toDouble(), splitString.last().toDouble())
        } ?: listOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(deliveryId)
            writeLong(driver)
            writeString(priority)
            writeString(status)
            writeString(guaranteeRate)
            writeString(peakHourBonus)
            writeString(startTime)
            writeString(endTime)
            // Each list is written as its size followed by its elements, matching the counted
            // loops in the parcel constructor.
            writeInt(stops.size)
            stops.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(orders.size)
            orders.forEach {
                it.writeToParcel(this, flags)
            }
            // A null coordinates list is written as a null list and read back as null by
            // createStringArrayList.
            writeStringList(coordinates)
            writeString(routeToken)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery can find CREATOR by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BatchJob> {
            override fun createFromParcel(parcel: Parcel): BatchJob {
                return BatchJob(parcel)
            }

            override fun newArray(size: Int): Array<BatchJob?> {
                return arrayOfNulls(size)
            }
        }
    }
}
