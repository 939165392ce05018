/*
 * Describes a store by id, name, address and phone number from JSON, and writes these four strings
 * to a Parcel and reads them back.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The store location of an order.
 */
data class Store(
    @Json(name = "storeid")
    val storeId: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "phone")
    val phoneNumber: String?,
) : Parcelable {

    /**
     * storeId, name, address and phoneNumber are written in this order; createFromParcel must read
     * the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(phoneNumber)
    }

    /**
     * 0: no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The static CREATOR field that Android looks up to rebuild a Store from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
