/*
 * Wraps the list found under the JSON key "Hotspots", exposed here as zones. It is parcelled as a
 * count followed by each Hotspot through that class's own writer, and the creator reads back the
 * same count of items in the same order.
 */
package com.telvaria.live.models.geo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A collection of [Hotspots][Hotspot]
 */
data class Hotspots(

    @param:Json(name = "Hotspots")
    val zones: List<Hotspot>

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(zones.size)
        zones.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Hotspots> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // A count of 0 gives an empty list, while a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                val count = readInt()
                val hotspots = ArrayList<Hotspot>(count)
                for (i in 0 until count) {
                    hotspots += Hotspot.CREATOR.createFromParcel(this)
                }
                Hotspots(
                    zones = hotspots
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Hotspots>(size)
        }
    }
}
