/*
 * Holds the driver assigned to an order, read from the JSON keys in the Json annotations, and
 * flattens its four nullable strings into a Parcel and back.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The driver an order is assigned to.
 */
data class OrderDriver(
    @Json(name = "driverid")
    val driverId: String?,
    @Json(name = "firstname")
    val firstName: String?,
    @Json(name = "lastname")
    val lastName: String?,
    @Json(name = "mobileno")
    val mobileNo: String?,
) : Parcelable {

    /**
     * Writes the fields in declaration order; createFromParcel reads them in the same order, so
     * both sides must change together. A null string is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobileNo)
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, which this
     * named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<OrderDriver> {
        override fun createFromParcel(parcel: Parcel): OrderDriver {
            return OrderDriver(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderDriver?> {
            return arrayOfNulls(size)
        }
    }
}
