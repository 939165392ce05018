/*
 * Carries the payment type and its description from JSON, and passes them through a Parcel as two
 * strings.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * How the customer paid for an order.
 */
data class PaymentMethod(
    @Json(name = "type")
    val type: String?,
    @Json(name = "description")
    val description: String?,
) : Parcelable {

    /**
     * Type is written before description, and createFromParcel reads them in this order; both may
     * be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
