/*
 * Proof image record read through Moshi from keys Id, ImageType, imageurl and Remarks, and made
 * Parcelable by hand.
 */
package com.telvaria.live.models.image

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProofImage(
    @Json(name = "Id")
    val id: String?,

    @Json(name = "ImageType")
    val imageType: String?,

    @Json(name = "imageurl")
    val imageUrl: String?,

    @Json(name = "Remarks")
    val remarks: String?


) : Parcelable {
    /**
     * Writes the four strings in constructor order, which createFromParcel must read back in the
     * same order or fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageType)
        parcel.writeString(imageUrl)
        parcel.writeString(remarks)
    }

    /**
     * Zero, as no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the class gets the static CREATOR field Android looks for.
     */
    companion object CREATOR : Parcelable.Creator<ProofImage> {
        override fun createFromParcel(parcel: Parcel): ProofImage {
            return ProofImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<ProofImage?> {
            return arrayOfNulls(size)
        }
    }
}
