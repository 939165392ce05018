/*
 * Holds one pickup item's name and optional quantity, and parcels the quantity behind an int flag
 * because Parcel has no nullable int.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One item to collect at pickup. A null quantity is written after a 0 flag, as in Order.
 */
data class PickupItem(
    @Json(name = "name")
    val name: String?,
    @Json(name = "quantity")
    val quantity: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Quantity 3 writes 1 then 3; a null quantity writes only 0, so nothing follows it.
        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupItem> {
        /**
         * The first int read is the flag: 0 gives null and skips the value, anything else reads
         * the next int as the quantity.
         */
        override fun createFromParcel(parcel: Parcel): PickupItem {
            return PickupItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PickupItem?> {
            return arrayOfNulls(size)
        }
    }
}
