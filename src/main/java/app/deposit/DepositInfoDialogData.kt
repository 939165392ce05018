/*
 * Carries the details of one payout between screens as a Parcelable. writeToParcel and the creator
 * must keep the same field order, since parcels are read back by position. Only failureCode may be
 * null on the way back in.
 */
package app.deposit

import android.os.Parcel
import android.os.Parcelable

data class DepositInfoDialogData(
        val priceAmount: String,
        val paymentMethod: String,
        val createdDate: String,
        val sourceType: String,
        val paymentTypeTitle: String,
        val arrivalDate: String,
        val initiatedDate: String,
        val failureCode: String?
) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceAmount)
        parcel.writeString(paymentMethod)
        parcel.writeString(createdDate)
        parcel.writeString(sourceType)
        parcel.writeString(paymentTypeTitle)
        parcel.writeString(arrivalDate)
        parcel.writeString(initiatedDate)
        // May write null; it is the one field read back without a null check.
        parcel.writeString(failureCode)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DepositInfoDialogData> = DepositInfoDialogDataCreator()
    }

    private class DepositInfoDialogDataCreator : Parcelable.Creator<DepositInfoDialogData> {
        override fun createFromParcel(parcel: Parcel) : DepositInfoDialogData {
            // Reads in the same order as writeToParcel. The seven !! reads throw if any of those
            // positions holds null, so only parcels written by writeToParcel are expected here.
            return DepositInfoDialogData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DepositInfoDialogData?> {
            return arrayOfNulls(size)
        }
    }

}
