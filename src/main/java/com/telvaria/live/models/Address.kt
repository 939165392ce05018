/*
 * Address crosses process or component boundaries as a Parcel by writing its ten fields as strings
 * in constructor order and reading them back in that same order. The order in writeToParcel and
 * createFromParcel must stay identical, or values land in the wrong fields.
 */
package com.telvaria.live.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Address with phone and coordinates
 */
data class Address(
	val address1: String,
	val address2: String?,
	val city: String,
	val state: String,
	val zipcode: String?,
	val phone: String?,
	@Json(name = "phone_prefix") val phonePrefix: String?,
	@Json(name = "country_code") val countryCode: String?,
	val latitude: String?,
	val longitude: String?,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Nullable fields are written directly with writeString, with no presence flag, and they come
	 * back as null.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(address1)
		out.writeString(address2)
		out.writeString(city)
		out.writeString(state)
		out.writeString(zipcode)
		out.writeString(phone)
		out.writeString(phonePrefix)
		out.writeString(countryCode)
		out.writeString(latitude)
		out.writeString(longitude)
	}

	companion object CREATOR : Parcelable.Creator<Address> {
		override fun createFromParcel(parcel: Parcel): Address {
			// The first, third and fourth reads fill address1, city and state, which are non-null,
			// so a null there makes !! throw NullPointerException.
			return Address(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
			)
		}

		override fun newArray(size: Int): Array<Address?> {
			return arrayOfNulls(size)
		}
	}
}
