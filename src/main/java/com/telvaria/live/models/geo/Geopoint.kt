/*
 * Holds a latitude and longitude pair read from JSON and parcelled as two doubles, latitude first.
 * GeoZone calls this writer and CREATOR directly for each path point, so this two-double layout is
 * also part of GeoZone's parcel format.
 */
package com.telvaria.live.models.geo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Geopoint(
    @param:Json(name = "Latitude")
    val latitude: Double,

    @param:Json(name = "Longitude")
    val longitude: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(latitude)
        writeDouble(longitude)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Geopoint> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Geopoint(
                    latitude = readDouble(),
                    longitude = readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Geopoint>(size)
        }
    }
}
