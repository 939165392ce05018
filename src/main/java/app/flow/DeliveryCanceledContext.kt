/*
 * Records where and why a delivery was canceled, along with its event and order ids, and copies
 * this through a Parcel. Reads follow the writes field by field.
 */
package app.flow

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class DeliveryCanceledContext(
    val location: Location?,
    val cancelType: CancelReason,
    val eventId: Long,
    val orderId: String
    ): Parcelable {
    companion object CREATOR : Parcelable.Creator<DeliveryCanceledContext> {
        override fun createFromParcel(parcel: Parcel): DeliveryCanceledContext {
            // The location is read with this class's loader and may be null. The cancel reason
            // travels as its enum constant name, so valueOf throws if that name matches no
            // CancelReason constant.
            return DeliveryCanceledContext(
                parcel.readParcelable(DeliveryCanceledContext::class.java.classLoader),
                CancelReason.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryCanceledContext?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeParcelable(location, flags)
            writeString(cancelType.name)
            writeLong(eventId)
            writeString(orderId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
