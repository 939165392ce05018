/*
 * Holds a code, message and parameter from a service response, which Moshi reads from the keys
 * Code, Message and Parameter and which is parcelled by hand; unlike ServiceResponseError, every
 * field may be null.
 */
package com.telvaria.live.models.service

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ServiceResponseKeyMessage(@Json(name = "Code")val code: String?,
                                @Json(name = "Message")val message: String?,
                                @Json(name = "Parameter")val parameter: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(message)
        out.writeString(parameter)
    }

    companion object CREATOR : Parcelable.Creator<ServiceResponseKeyMessage> {
        override fun createFromParcel(parcel: Parcel): ServiceResponseKeyMessage {
            // Reads the fields in the order writeToParcel writes them, and needs no !! because
            // each property is nullable.
            return ServiceResponseKeyMessage(parcel.readString(), parcel.readString(),  parcel.readString())
        }

        override fun newArray(size: Int): Array<ServiceResponseKeyMessage?> {
            return arrayOfNulls(size)
        }
    }
}
