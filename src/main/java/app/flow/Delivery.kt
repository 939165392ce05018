/*
 * Carries a day's delivery earnings totals, currency, date and optional lists of deliveries and
 * promotion earnings, and parcels them for Android. The Parcel constructor must read in the same
 * order that writeToParcel writes: an int, five doubles, the currency, the date as a Serializable,
 * then each list as a presence flag, a size and its items. The items are written by their own
 * types' writeToParcel and read back by their CREATOR.
 */
package app.flow

import java.util.Date

data class Delivery(
    val delCount: Int,
    val delAmount: Double,
    val delTipAmount: Double,
    val delExtraAmount: Double,
    val delPromoAmount: Double,
    val delTotalAmount: Double,
    val delCurrency: String,
    val todayDate: Date,
    val deliveries: List<DeliveryInfo2>?,
    val promotionEarnings: List<PromotionEarning2>?
) : android.os.Parcelable {
    /**
     * The date is cast back from a Serializable, so a parcel holding any other object there throws
     * a ClassCastException.
     */
    constructor(source: android.os.Parcel) : this(
        source.readInt(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readString()!!,
        source.readSerializable() as Date,
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            ArrayList<DeliveryInfo2>(size).apply {
                repeat(size) { add(DeliveryInfo2.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            ArrayList<PromotionEarning2>(size).apply {
                repeat(size) { add(PromotionEarning2.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeInt(delCount)
        writeDouble(delAmount)
        writeDouble(delTipAmount)
        writeDouble(delExtraAmount)
        writeDouble(delPromoAmount)
        writeDouble(delTotalAmount)
        writeString(delCurrency)
        writeSerializable(todayDate)
        if (deliveries == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(deliveries.size)
            for (item in deliveries) {
                item.writeToParcel(dest, flags)
            }
        }
        // Same layout as deliveries: null writes a single 0, and a list of three writes 1, 3 and
        // then three records.
        if (promotionEarnings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promotionEarnings.size)
            for (item in promotionEarnings) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Computed once when the object is built, from the first promotion named GuaranteedPromo. It
     * is null when no promotion matches or the list is null. Because it sits outside the primary
     * constructor, it is neither parcelled nor part of equals, and it is recomputed after
     * unparcelling.
     */
    val guaranteedPromotion: PromotionEarning2? = promotionEarnings?.find { promo ->
        promo.promoName == "GuaranteedPromo"
    }

    /**
     * Gives an all-zero placeholder with an empty currency, the current time and empty lists.
     */
    constructor(): this(0,0.0,0.0,0.0,0.0,0.0,"", Date(), emptyList(), emptyList())

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Delivery> =
            object : android.os.Parcelable.Creator<Delivery> {
                override fun createFromParcel(source: android.os.Parcel): Delivery =
                    Delivery(source)

                override fun newArray(size: Int): Array<Delivery?> =
                    arrayOfNulls(size)
            }
    }
}
