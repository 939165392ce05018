/*
 * Parcelable filter that is either Empty or a start and end date range with an elapsed time in
 * milliseconds. Each case writes its fields to a parcel, and its creator reads them back in the
 * same order, so a writer and its creator must always change together.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

internal sealed class DateFilter : Parcelable {
    object Empty : DateFilter() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The creator reads and discards this int before returning the singleton, so the write
            // and the read must stay paired.
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = EmptyCreator()

        @Suppress("unused")
        internal class EmptyCreator : Parcelable.Creator<Empty> {
            override fun newArray(size: Int) = arrayOfNulls<Empty>(size)
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                parcel.readInt()

                Empty
            }
        }
    }

    class DateRange(
        val startDate: LocalDate, val endDate: LocalDate,
        val elapsedMillis: Long
    ) : DateFilter() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // Each LocalDate is written as a Serializable and cast back by the creator, which
            // reads start, then end, then the long.
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeLong(elapsedMillis)
        }

        @Suppress("unused")
        internal class DateRangeCreator : Parcelable.Creator<DateRange> {
            override fun newArray(size: Int) = arrayOfNulls<DateRange>(size)
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                DateRange(
                    readSerializable() as LocalDate, readSerializable() as LocalDate,
                    readLong()
                )
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<DateRange> = DateRangeCreator()
        }
    }
}
