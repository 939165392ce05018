package com.telvaria.live.models.job

import ph.q_2
import android.os.Parcel
import android.os.Parcelable

data class FutureOrderNotificationPayload(
    @param:q_2(name = "ncd")val ncd: String,
    @param:q_2(name = "contentAvailable")val contentAvailable: Int,
    @param:q_2(name = "acceptTime")val acceptTime: String,
    @param:q_2(name = "driverId")val driverId: String,
    @param:q_2(name = "pickupTime")val pickupTime: String,
    @param:q_2(name = "brandName")val brandName: String,
    @param:q_2(name = "jobId")val jobId: String,
    @param:q_2(name = "type")val type: String?,
    @param:q_2(name = "guaramt")val guaranteePay: String,

    ) : Parcelable {

    companion object {
        /**
         * Exposed as a static field so Android's lookup of CREATOR finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FutureOrderNotificationPayload> = Creator()
    }

    class Creator : Parcelable.Creator<FutureOrderNotificationPayload> {
        override fun createFromParcel(src: Parcel): FutureOrderNotificationPayload {
            // Field order must match writeToParcel. Only type is read as nullable, so a null
            // written for any other string fails at its !!.
            return FutureOrderNotificationPayload(
                src.readString()!!,
                src.readInt(),
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString(),
                src.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FutureOrderNotificationPayload>(size)
    }

    override fun describeContents() = 0

    /**
     * Any field added here needs a read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ncd)
        dest.writeInt(contentAvailable)
        dest.writeString(acceptTime)
        dest.writeString(driverId)
        dest.writeString(pickupTime)
        dest.writeString(brandName)
        dest.writeString(jobId)
        dest.writeString(type)
        dest.writeString(guaranteePay)
    }
}
