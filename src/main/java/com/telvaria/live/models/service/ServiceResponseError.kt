package com.telvaria.live.models.service

import android.os.Parcel
import android.os.Parcelable
import ph.q_2

data class ServiceResponseError(@q_2(name = "Code")val code: String,
                                @q_2(name = "Message")val message: String?,
                                @q_2(name = "Key")val key: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel: code, message, key.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(message)
        out.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<ServiceResponseError> {
        override fun createFromParcel(parcel: Parcel): ServiceResponseError {
            // Code and key are non-null, so a parcel holding null for either throws here.
            return ServiceResponseError(parcel.readString()!!, parcel.readString(),  parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServiceResponseError?> {
            return arrayOfNulls(size)
        }
    }
}
