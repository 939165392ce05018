/*
 * Holds an order's planned delivery window as two nullable strings from the JSON and passes it
 * through Parcels, writing startAt and then endAt and reading them back in that order.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The planned delivery window of an order; ActualDeliveryInformation holds the real one.
 */
data class DeliveryInformation(
    @Json(name = "start_at")
    val startAt: String?,
    @Json(name = "end_at")
    val endAt: String?,
) : Parcelable {

    /**
     * writeString accepts null, so a missing start or end comes back as null rather than as an
     * empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startAt)
        parcel.writeString(endAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryInformation> {
        override fun createFromParcel(parcel: Parcel): DeliveryInformation {
            return DeliveryInformation(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryInformation?> {
            return arrayOfNulls(size)
        }
    }
}
