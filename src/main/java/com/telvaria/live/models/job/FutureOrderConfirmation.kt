/*
 * Holds an order offer that the driver must confirm. Moshi maps the JSON keys to the fields, and
 * the class is Parcelable so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back in sequence. getCountDown, countDown and isExpired all work out the remaining time from
 * expireTimestamp against the current clock each time they are called.
 */
package com.telvaria.live.models.job

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import com.telvaria.live.api.utils.DateAndTimeUtils
import java.util.concurrent.TimeUnit

data class FutureOrderConfirmation(
    @param:Json(name = "ncd")val ncd: String,
    @param:Json(name = "contentAvailable")val contentAvailable: Int,
    @param:Json(name = "acceptTime")val acceptTimeSeconds: Long,
    @param:Json(name = "driverId")val driverId: String,
    @param:Json(name = "pdt")val receiveTime: String,
    @param:Json(name = "brandName")val brandName: String,
    @param:Json(name = "jobId")val jobId: String,
    @param:Json(name = "type")val type: String?,
    @param:Json(name = "cateringOrder")val cateringOrder: String?,
    @param:Json(name = "expireTime")val expireTimestamp: Long,
    @param:Json(name = "guaramt")val guaranteePay: String,
    @param:Json(name = "pickupTime")val pickupTime: String,
) : Parcelable {
    companion object {
        const val DEFAULT_EXPIRE_TIME_SECONDS = 300L
        const val DEFAULT_DECLINE_REASON_KEY = "scheduling_conflict"

        @JvmField
        val CREATOR: Parcelable.Creator<FutureOrderConfirmation> = Creator()
    }

    class Creator : Parcelable.Creator<FutureOrderConfirmation> {
        override fun createFromParcel(src: Parcel): FutureOrderConfirmation {
            // Reads values back in exactly the order writeToParcel wrote them. The !! throws if a
            // non-null field came back null, while type and cateringOrder are read without it
            // because they are nullable.
            return FutureOrderConfirmation(
                src.readString()!!,
                src.readInt(),
                src.readLong(),
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString(),
                src.readString(),
                src.readLong(),
                src.readString()!!,
                src.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FutureOrderConfirmation>(size)
    }

    // Seconds left until expireTimestamp (milliseconds) is reached
    fun getCountDown() : Long {
        val currentTimestamp = DateAndTimeUtils.dateNow().time
        // The difference is taken as milliseconds, and converting it to seconds truncates toward
        // zero. For example, 1500 ms left gives 1, 900 ms left gives 0, and 1500 ms past gives -1.
        return TimeUnit.SECONDS.convert(
            expireTimestamp - currentTimestamp,
            TimeUnit.MILLISECONDS,
        )
    }

    /** The same seconds, under the name the offer cards and the dashboard read them. */
    val countDown: Long
        /**
         * The default JVM getter name would clash with the explicit getCountDown() method, so the
         * getter gets its own name.
         */
        @JvmName("countDownSeconds") get() = getCountDown()

    /**
     * Because of truncation, this is true once less than one whole second remains, for example
     * with 999 ms left.
     */
    fun isExpired() = getCountDown() <= 0

    override fun describeContents() = 0

    /**
     * The field order here is the contract with Creator.createFromParcel. Adding, removing or
     * reordering a field means changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ncd)
        dest.writeInt(contentAvailable)
        dest.writeLong(acceptTimeSeconds)
        dest.writeString(driverId)
        dest.writeString(receiveTime)
        dest.writeString(brandName)
        dest.writeString(jobId)
        dest.writeString(type)
        dest.writeString(cateringOrder)
        dest.writeLong(expireTimestamp)
        dest.writeString(guaranteePay)
        dest.writeString(pickupTime)
    }
}
