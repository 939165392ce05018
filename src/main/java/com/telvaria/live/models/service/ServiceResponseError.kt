/*
 * Holds one error entry of a service response, which Moshi reads from the JSON keys Code, Message
 * and Key and which is written to a Parcel by hand.
 */
package com.telvaria.live.models.service

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ServiceResponseError(@Json(name = "Code")val code: String,
                                @Json(name = "Message")val message: String?,
                                @Json(name = "Key")val key: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(message)
        out.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<ServiceResponseError> {
        override fun createFromParcel(parcel: Parcel): ServiceResponseError {
            // Reads the fields in the same order writeToParcel writes them; a null code or key
            // fails at !!, while message may stay null.
            return ServiceResponseError(parcel.readString()!!, parcel.readString(),  parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServiceResponseError?> {
            return arrayOfNulls(size)
        }
    }
}
