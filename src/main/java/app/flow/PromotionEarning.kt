/*
 * A Parcelable record of one promotion's earnings. Every field has a default, so
 * PromotionEarning() yields zero counts and amounts.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class PromotionEarning(
    val promoId: Int = 0,
    val promoName: String = "",
    val amount: Double = 0.0,
    val orderCount: Int = 0,
    val guaranteedPay: Int = 0,
    val basePay: Double = 0.0
) : Parcelable {
    /**
     * Reads int, string, double, int, int, double in that order, matching writeToParcel. The
     * promoName default does not apply here, and a null string read throws at the non-null
     * assertion.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readDouble(),
        source.readInt(),
        source.readInt(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(promoId)
        writeString(promoName)
        writeDouble(amount)
        writeInt(orderCount)
        writeInt(guaranteedPay)
        writeDouble(basePay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionEarning> = object : Parcelable.Creator<PromotionEarning> {
            override fun createFromParcel(source: Parcel): PromotionEarning = PromotionEarning(source)
            override fun newArray(size: Int): Array<PromotionEarning?> = arrayOfNulls(size)
        }
    }
}
