/*
 * Area is written to a Parcel field by field. Each nullable Int, Boolean or list is preceded by an
 * int flag, 0 for null and 1 for present. Its AreaZip list is written inline through
 * AreaZip.writeToParcel. createFromParcel must consume the same sequence in the same order.
 */
package com.telvaria.live.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Area(
	@Json(name = "areaid") val areaId: String,
	@Json(name = "areaname") val areaName: String?,
	@Json(name = "description") val description: String?,
	@Json(name = "areatype") val areaType: String?,
	@Json(name = "areazip") val areaZips: List<AreaZip>?,
	@Json(name = "bookingslots") val bookingsLots: Int?,
	@Json(name = "regionid") val regionId: Int?,
	@Json(name = "CountryCode") val countryCode: String?,
	@Json(name = "NewDriverflow") val newDriverFlow: Boolean?,
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(areaId)
		out.writeString(areaName)
		out.writeString(description)
		out.writeString(areaType)

		// areaZips
		if (areaZips == null) {
			// With a 0 flag no size or elements follow, so the reader must not read a size.
			out.writeInt(0)
		} else {
			out.writeInt(1) // We have a value to pass
			// The size is followed by each AreaZip's three strings with no per-element flag; for
			// two zips the stream holds 1, 2, then six strings.
			out.writeInt(areaZips.size)
			areaZips.forEach { areaZip ->
				areaZip.writeToParcel(out, flags)
			}
		}

		// bookingsLots
		if (bookingsLots == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1) // We have a value to pass
			out.writeInt(bookingsLots)
		}

		// regionId
		if (regionId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1) // We have a value to pass
			out.writeInt(regionId)
		}

		// countryCode
		out.writeString(countryCode)

		// newDriverFlow
		if (newDriverFlow == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1) // We have a value to pass
			// The Boolean is stored as an int, true as 1 and false as 0, after the presence flag.
			out.writeInt(if (newDriverFlow) 1 else 0)
		}
	}

	companion object CREATOR : Parcelable.Creator<Area> {
		override fun createFromParcel(parcel: Parcel): Area {
			// Reads mirror writeToParcel step for step; each skipped or extra read shifts every
			// later field.
			val areaId = parcel.readString()
			val areaName = parcel.readString()
			val description = parcel.readString()
			val areaType = parcel.readString()
			// A flag of 1 with size 0 yields an empty list, which stays distinct from null.
			val areaZips = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<AreaZip>(size).apply {
					repeat(size) { add(AreaZip.createFromParcel(parcel)) }
				}
			}
			val bookingsLots = if (parcel.readInt() == 0) null else parcel.readInt()
			val regionId = if (parcel.readInt() == 0) null else parcel.readInt()
			val countryCode = parcel.readString()
			val newDriverFlow = if (parcel.readInt() == 0) {
				null
			} else {
				// Any nonzero value reads as true, so 1 round-trips to true and 0 to false.
				parcel.readInt() != 0
			}

			// areaId is required, so a null string written for it makes !! throw
			// NullPointerException.
			return Area(
				areaId!!, areaName, description, areaType,
				areaZips, bookingsLots, regionId, countryCode, newDriverFlow
			)
		}

		override fun newArray(size: Int): Array<Area?> {
			return arrayOfNulls(size)
		}
	}
}
