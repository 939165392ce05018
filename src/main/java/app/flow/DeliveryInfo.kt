/*
 * Carries the figures for one delivery (start time, miles, pay amounts, fees, job id and a brand
 * list) across an Android Parcel. writeToParcel and the Parcel constructor must walk the fields in
 * exactly the same order, since a Parcel stores values by position and keeps no field names.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class DeliveryInfo(
    val brandName: String,
    val delStartTime: LocalDateTime?,
    val delMiles: String,
    val delAmount: Double,
    val delExtraAmount: Double,
    val delTotalAmount: Double,
    val delTipAmount: Double,
    val cancellationFee: Double,
    val jobId: String,
    val brands: List<OfflineEvent>
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field, so swapping any two of the five doubles on one side
     * would silently swap the amounts rather than fail.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readSerializable() as LocalDateTime?,
        source.readString()!!,
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readString()!!,
        List(source.readInt()) { DeliveryBrand.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(brandName)
        // A null start time is written as a null Serializable and comes back as null through the
        // nullable cast in the reader.
        writeSerializable(delStartTime)
        writeString(delMiles)
        writeDouble(delAmount)
        writeDouble(delExtraAmount)
        writeDouble(delTotalAmount)
        writeDouble(delTipAmount)
        writeDouble(cancellationFee)
        writeString(jobId)
        // Brands are written as a count followed by each entry, without per-item null markers.
        writeInt(brands.size)
        // The reader rebuilds each entry through DeliveryBrand.CREATOR, so every element's written
        // layout must match what that creator reads.
        brands.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInfo> = object : Parcelable.Creator<DeliveryInfo> {
            override fun createFromParcel(source: Parcel): DeliveryInfo = DeliveryInfo(source)
            override fun newArray(size: Int): Array<DeliveryInfo?> = arrayOfNulls(size)
        }
    }
}
