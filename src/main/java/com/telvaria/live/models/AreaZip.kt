/*
 * AreaZip is parceled as three strings in declaration order. Area embeds it inline in its own
 * parcel, so this layout is part of Area's format too.
 */
package com.telvaria.live.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AreaZip(
	@Json(name = "areaid") val areaId: String,
	@Json(name = "zipid") val zipId: String?,
	@Json(name = "zipcode") val zipCode: String
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(areaId)
		out.writeString(zipId)
		out.writeString(zipCode)
	}

	companion object CREATOR : Parcelable.Creator<AreaZip> {
		override fun createFromParcel(parcel: Parcel): AreaZip {
			// Reads follow write order; a null areaId or zipCode makes !! throw
			// NullPointerException.
			return AreaZip(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<AreaZip?> {
			return arrayOfNulls(size)
		}
	}
}
