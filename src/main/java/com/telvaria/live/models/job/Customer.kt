/*
 * Carries the customer's contact details from the order JSON into Parcels. The four nullable
 * strings are copied as they are, so a missing phone or email is still null after a round trip.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The person an order is delivered to.
 */
data class Customer(
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone")
    val phoneNumber: String?,
    @Json(name = "phone_prefix")
    val phonePrefix: String?,
    @Json(name = "email")
    val email: String?,
) : Parcelable {

    /**
     * createFromParcel reads the strings back by position, so the two orders must stay the same.
     * If two writes were swapped, one field's value would land in another without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(phonePrefix)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
