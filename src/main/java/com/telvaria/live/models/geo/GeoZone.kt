/*
 * Describes a map zone read from JSON by Moshi under the capitalised keys shown. It holds a
 * polygon path of Geopoint values, a stroke width, and colour strings for plain, selected, busy
 * and selected-busy drawing, plus a busy flag and a name. It is Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must walk the fields in exactly the same order. The path is written as
 * a count followed by each point, using Geopoint's own writer and creator.
 */
package com.telvaria.live.models.geo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Geo zone
 */
data class GeoZone(

    @param:Json(name = "StrokeWidth")
    val strokeWidth: Double,

    @param:Json(name = "StrokeColor")
    val strokeColor: String,

    @param:Json(name = "FillColor")
    val fillColor: String,

    @param:Json(name = "Geopath")
    val geopath: List<Geopoint>,

    @param:Json(name = "SelectedColor")
    val selectedColor: String,

    @param:Json(name = "ZoneName")
    val zoneName: String,

    @param:Json(name = "BusyStrokeColor")
    val busyStrokeColor: String,

    @param:Json(name = "BusyFillColor")
    val busyFillColor: String,

    @param:Json(name = "SelectBusyStrokeColor")
    val selectBusyStrokeColor: String,

    @param:Json(name = "SelectBusyFillColor")
    val selectBusyFillColor: String,

    @param:Json(name = "SelectFillColor")
    val selectFillColor: String,

    @param:Json(name = "SelectStrokeColor")
    val selectStrokeColor: String,

    @param:Json(name = "IsBusy")
    val isBusy: Boolean

) : Parcelable {

    /**
     * The field order here is the parcel format, and createFromParcel reads it back in the same
     * sequence, so adding or reordering a property means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(strokeWidth)
        writeString(strokeColor)
        writeString(fillColor)
        // The size prefix tells the reader how many points follow; a 3-point path writes 3 and
        // then six doubles, two per point via Geopoint.
        writeInt(geopath.size)
        geopath.forEach { it.writeToParcel(this, flags) }
        writeString(selectedColor)
        writeString(zoneName)
        writeString(busyStrokeColor)
        writeString(busyFillColor)
        writeString(selectBusyStrokeColor)
        writeString(selectBusyFillColor)
        writeString(selectFillColor)
        writeString(selectStrokeColor)
        // The flag is stored as an Int, 1 for busy and 0 otherwise, and any nonzero value reads
        // back as true.
        writeInt(if (isBusy) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoZone> {
            // Every readString()!! throws NullPointerException if the parcel yields null at that
            // position, which also happens when the write and read orders drift apart.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                GeoZone(
                    strokeWidth = readDouble(),
                    strokeColor = readString()!!,
                    fillColor = readString()!!,
                    geopath = readInt().let { size ->
                        ArrayList<Geopoint>(size).apply {
                            // this@with names the Parcel, because inside apply the plain receiver
                            // is the ArrayList being filled.
                            repeat(size) { add(Geopoint.CREATOR.createFromParcel(this@with)) }
                        }
                    },
                    selectedColor = readString()!!,
                    zoneName = readString()!!,
                    busyStrokeColor = readString()!!,
                    busyFillColor = readString()!!,
                    selectBusyStrokeColor = readString()!!,
                    selectBusyFillColor = readString()!!,
                    selectFillColor = readString()!!,
                    selectStrokeColor = readString()!!,
                    isBusy = readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GeoZone>(size)
        }
    }
}
