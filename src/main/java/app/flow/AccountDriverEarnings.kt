/*
 * Holds a driver's delivery earnings summary and copies it through an Android Parcel by hand. A
 * Parcel carries no field names, so writeToParcel and createFromParcel must handle the same fields
 * in the same order with the same types. Booleans travel as ints, and the optional payout list is
 * preceded by a presence flag.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AccountDriverEarnings(
    val delCount: Int = 0, //Total Deliveries
    val delTotalHours: Double = 0.0, //Delivery Hours
    val delAmount: Double = 0.0,
    val delTipAmount: Double = 0.0,
    val delExtraAmount: Double = 0.0,
    val delTotalAmount: Double = 0.0, //Delivery Total Earning Amount
    val delUnPaidAmount: Double = 0.0, //Delivery Unpaid Amount
    val paymentRequested: Boolean = false, //Payment Requested
    val delTotalPostTip: Double = 0.0, //Delivery post tip Earning Amount
    val cashOutEnable: Boolean = false, //Cash out enable
    val setupPaymentDone: Boolean = false, //if driver has setup payment
    val totalTips: Double = 0.0,
    val stripePayoutEnable: Boolean = false, //enable Stripe payout
    val payoutList: List<AccountPayout>? = null //for driver payout account
    ): Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountDriverEarnings> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on
         * one side only shifts every later read and corrupts the rebuilt object.
         */
        override fun createFromParcel(parcel: Parcel): AccountDriverEarnings {
            val delCount = parcel.readInt()
            val delTotalHours = parcel.readDouble()
            val delAmount = parcel.readDouble()
            val delTipAmount = parcel.readDouble()
            val delExtraAmount = parcel.readDouble()
            val delTotalAmount = parcel.readDouble()
            val delUnPaidAmount = parcel.readDouble()
            // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero value reads
            // back as true.
            val paymentRequested = parcel.readInt() != 0
            val delTotalPostTip = parcel.readDouble()
            val cashOutEnable= parcel.readInt() != 0
            val setupPaymentDone= parcel.readInt() != 0

            val totalTips = parcel.readDouble()
            val stripePayoutEnable= parcel.readInt() != 0

            var list : ArrayList<AccountPayout>? = null
            // A leading 0 means the list was null. A leading 1 is followed by the item count and
            // then each item. An empty list therefore comes back as an empty ArrayList, not null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // Each item is rebuilt with AccountPayout's own creator, which must read
                    // exactly what item.writeToParcel wrote on the other side.
                    list.add(parcelableCreator<AccountPayout>().createFromParcel(parcel))
                }
            }

            return AccountDriverEarnings(
                delCount,
                delTotalHours,
                delAmount,
                delTipAmount,
                delExtraAmount,
                delTotalAmount,
                delUnPaidAmount,
                paymentRequested,
                delTotalPostTip,
                cashOutEnable,
                setupPaymentDone,

                totalTips,
                stripePayoutEnable,

                list)
        }

        override fun newArray(size: Int): Array<AccountDriverEarnings?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(delCount)
            writeDouble(delTotalHours)
            writeDouble(delAmount)
            writeDouble(delTipAmount)
            writeDouble(delExtraAmount)
            writeDouble(delTotalAmount)
            writeDouble(delUnPaidAmount)
            writeInt (if (paymentRequested) 1 else 0 )
            writeDouble(delTotalPostTip)
            writeInt (if (cashOutEnable) 1 else 0 )
            writeInt (if (setupPaymentDone) 1 else 0 )

            writeDouble(totalTips)
            writeInt (if (stripePayoutEnable) 1 else 0 )

            // Writes the presence flag, then the count, then the items. For example, two payouts
            // write 1, 2 and then both records, while a null list writes only 0.
            payoutList?.let {
                writeInt(1)
                writeInt(payoutList.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            } ?: writeInt(0)

        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
