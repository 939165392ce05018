/*
 * Holds a brand name and its count, both as strings, and copies them through a Parcel in
 * name-then-count order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class DeliveryBrand(
    val name: String,
    val count: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<DeliveryBrand> {
        override fun createFromParcel(parcel: Parcel): DeliveryBrand {
            // The !! assertions throw if a null string is read. writeToParcel writes only the
            // non-null properties, so a matching write never triggers them.
            return DeliveryBrand(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryBrand?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(count)
        }
    }
}
