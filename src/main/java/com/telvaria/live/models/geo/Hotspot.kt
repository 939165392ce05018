/*
 * Describes a circular map hotspot read from JSON, with an id, a position, an intensity, two
 * colours and a radius, and makes it Parcelable. equals and hashCode are overridden so that only
 * id, latitude, longitude, fillColor and radius decide equality. Two hotspots that differ only in
 * intensity or strokeColor therefore match in sets, maps and list lookups. The parcel writer and
 * creator must keep the same field order.
 */
package com.telvaria.live.models.geo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Hotspot
 */
data class Hotspot(

    @param:Json(name = "Id")
    val id: String,

    @param:Json(name = "Latitude")
    val latitude: Double,

    @param:Json(name = "Longitude")
    val longitude: Double,

    @param:Json(name = "Intensity")
    val intensity: Int,

    @param:Json(name = "StrokeColor")
    val strokeColor: String,

    @param:Json(name = "FillColor")
    val fillColor: String,

    @param:Json(name = "Radius")
    val radius: Int

) : Parcelable {

    // Intensity and stroke color are not part of a hotspot's identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Hotspot
        if (id != other.id) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        // fillColor is compared but strokeColor is not, so a change of stroke colour alone does
        // not make a hotspot unequal.
        if (fillColor != other.fillColor) return false
        return radius == other.radius
    }

    /**
     * The hash uses the same five fields as equals, so equal hotspots always hash alike. Each step
     * multiplies by 31 and adds the next field's hash, radius is added as its raw Int value, and
     * any overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + fillColor.hashCode()
        result = 31 * result + radius
        return result
    }

    /**
     * The write order is id, latitude, longitude, intensity, strokeColor, fillColor, radius, and
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeDouble(latitude)
        writeDouble(longitude)
        writeInt(intensity)
        writeString(strokeColor)
        writeString(fillColor)
        writeInt(radius)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Hotspot> {
            // The !! on id and on both colours throws if a null string is read.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Hotspot(
                    id = readString()!!,
                    latitude = readDouble(),
                    longitude = readDouble(),
                    intensity = readInt(),
                    strokeColor = readString()!!,
                    fillColor = readString()!!,
                    radius = readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Hotspot>(size)
        }
    }
}
