/*
 * Carries the pickup store's contact details from the order JSON into Parcels for passing between
 * screens. All four fields are nullable strings, copied as they are.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The store an order is picked up from, as sent with the order.
 */
data class Merchant(
    @Json(name = "name")
    val name: String?,
    @Json(name = "brand_name")
    val brandName: String?,
    @Json(name = "phone")
    val phoneNumber: String?,
    @Json(name = "phone_prefix")
    val phonePrefix: String?,
) : Parcelable {

    /**
     * Writes name, brandName, phoneNumber and phonePrefix in that order. createFromParcel reads by
     * position, so both methods must change together or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(brandName)
        parcel.writeString(phoneNumber)
        parcel.writeString(phonePrefix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Merchant> {
        override fun createFromParcel(parcel: Parcel): Merchant {
            return Merchant(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Merchant?> {
            return arrayOfNulls(size)
        }
    }
}
