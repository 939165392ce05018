/*
 * Carries delivery counts, amounts, an optional promo amount and currency, start and end dates, an
 * optional delivery list and tips, and parcels them field by field. createFromParcel reads in
 * exactly the order writeToParcel writes, so a new field must go in at the same place in both.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class EarningsReportContext(val delCount: Int = 0,
                                 val delAmount: Double = 0.0,
                                 val delExtraAmount: Double = 0.0,
                                 val delTotalAmount: Double = 0.0,
                                 val delPromoAmount: Double? = 0.0,
                                 val delCurrency: String? = null,
                                 val weekStartDate: Date? = null,
                                 val weekEndDate: Date? = null,
                                 val deliveries: List<Delivery>? = emptyList(),
                                 val totalTips: Double = 0.0) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(delCount)
        out.writeDouble(delAmount)
        out.writeDouble(delExtraAmount)
        out.writeDouble(delTotalAmount)
        // Nullable values are preceded by a presence flag
        delPromoAmount?.let {
            // The let block ends with writeDouble, which returns Unit and is not null, so the
            // elvis branch runs only when delPromoAmount is null.
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        // writeString accepts null and readString returns it, so the currency needs no presence
        // flag.
        out.writeString(delCurrency)
        // A null date is written as a serialized null and read back as null.
        out.writeSerializable(weekStartDate)
        out.writeSerializable(weekEndDate)
        // Writes flag 1, the size, then each Delivery's own fields with no class name; two
        // deliveries give 1, 2, then both entries, while a null list gives just 0.
        deliveries?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (delivery in it) {
                delivery.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        out.writeDouble(totalTips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarningsReportContext> {
        override fun createFromParcel(parcel: Parcel): EarningsReportContext {
            // An empty list is written as 1 then 0 and read back as an empty ArrayList rather than
            // null.
            return EarningsReportContext(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.let {
                    // A flag of 0 restores null, so a null promo amount survives the round trip
                    // while 0.0 reads back as 0.0.
                    if (it.readInt() == 0) null
                    else it.readDouble()
                },
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) {
                    // This size sets the ArrayList capacity and the number of Delivery.CREATOR
                    // reads, which must match the count written.
                    val size = parcel.readInt()
                    ArrayList<Delivery>(size).apply {
                        repeat(size) { add(Delivery.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<EarningsReportContext?> {
            return arrayOfNulls(size)
        }
    }
}
