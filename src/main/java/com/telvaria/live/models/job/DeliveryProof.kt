/*
 * Wraps the proof images stored with an order. It parcels them as a typed list, so each ProofImage
 * writes itself and is rebuilt through its own CREATOR.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.telvaria.live.models.image.ProofImage
import com.squareup.moshi.Json

/**
 * The proof images (signature or photo) stored for a delivered or returned order.
 */
data class DeliveryProof(
    @Json(name = "images")
    val images: List<ProofImage>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null images list is written as a marker that createTypedArrayList reads back as null,
        // so null and an empty list stay distinct after a round trip.
        parcel.writeTypedList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryProof> {
        override fun createFromParcel(parcel: Parcel): DeliveryProof {
            return DeliveryProof(parcel.createTypedArrayList(ProofImage))
        }

        override fun newArray(size: Int): Array<DeliveryProof?> {
            return arrayOfNulls(size)
        }
    }
}
