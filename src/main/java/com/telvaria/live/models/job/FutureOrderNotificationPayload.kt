/*
 * Holds the data for a future-order notification, mapped from JSON keys by Moshi and passed
 * between Android components as a Parcelable. Creator.createFromParcel rebuilds an instance by
 * reading the fields in the same order that writeToParcel writes them. Unlike
 * FutureOrderConfirmation, acceptTime is kept as a String, and there is no expiry or countdown.
 */
package com.telvaria.live.models.job

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FutureOrderNotificationPayload(
    @param:Json(name = "ncd")val ncd: String,
    @param:Json(name = "contentAvailable")val contentAvailable: Int,
    @param:Json(name = "acceptTime")val acceptTime: String,
    @param:Json(name = "driverId")val driverId: String,
    @param:Json(name = "pickupTime")val pickupTime: String,
    @param:Json(name = "brandName")val brandName: String,
    @param:Json(name = "jobId")val jobId: String,
    @param:Json(name = "type")val type: String?,
    @param:Json(name = "guaramt")val guaranteePay: String,

    ) : Parcelable {

    companion object {
        /**
         * Published as a static field so that Android can find the creator when it unparcels this
         * type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FutureOrderNotificationPayload> = Creator()
    }

    class Creator : Parcelable.Creator<FutureOrderNotificationPayload> {
        override fun createFromParcel(src: Parcel): FutureOrderNotificationPayload {
            // The read order must match writeToParcel. Only type may come back null; any other
            // null string throws at the !!.
            return FutureOrderNotificationPayload(
                src.readString()!!,
                src.readInt(),
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString(),
                src.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FutureOrderNotificationPayload>(size)
    }

    override fun describeContents() = 0

    /**
     * Keep this sequence in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ncd)
        dest.writeInt(contentAvailable)
        dest.writeString(acceptTime)
        dest.writeString(driverId)
        dest.writeString(pickupTime)
        dest.writeString(brandName)
        dest.writeString(jobId)
        dest.writeString(type)
        dest.writeString(guaranteePay)
    }
}
