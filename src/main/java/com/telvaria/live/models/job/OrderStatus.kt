/*
 * Keeps an order's status text and its update time, both as strings read from JSON, and writes
 * them to a Parcel and reads them back.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The order's current status with the time it was set.
 */
data class OrderStatus(
    @Json(name = "status")
    val status: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
) : Parcelable {

    /**
     * Status goes first and updatedAt second; createFromParcel must read them in that order or the
     * two values swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(updatedAt)
    }

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            return OrderStatus(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
