/*
 * Holds bank account form input plus an optional error as a Parcelable. writeToParcel writes the
 * three strings and then the error as a Serializable, and the nested creator reads them back
 * positionally in that same order, so the two must change together. equals and hashCode cover all
 * four fields.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class BankAccountContext(
    val holderName: String,
    val routingNumber: String,
    val accountNumber: String,
    val err: Throwable?
) : Parcelable {
    override fun toString(): String {
        return "BankAccountContext(holderName=${holderName}, routingNumber=${routingNumber}, accountNumber=${accountNumber}, err=${err})"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The error is compared with its own equals, which for Throwable is identity unless a subclass
     * overrides it.
     */
    override fun equals(other: Any?): Boolean {
        if ( this === other )
            return true

        if ( other !is BankAccountContext ) {
            return false
        }

        if ( holderName != other.holderName ) {
            return false
        }

        if ( routingNumber != other.routingNumber ) {
            return false
        }

        if ( accountNumber != other.accountNumber ) {
            return false
        }

        if ( err != other.err ) {
            return false
        }

        return true
    }

    /**
     * Example: fields "a", "b", "c" with a null error give 97, then 3105, then 96354, then
     * 2986974; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var ret =
            holderName.hashCode()
        ret = ret.times(31) + routingNumber.hashCode()
        ret = ret.times(31) + accountNumber.hashCode()
        ret = ret.times(31) + (err?.hashCode() ?: 0)
        return ret
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(holderName)
        out.writeString(routingNumber)
        out.writeString(accountNumber)
        out.writeSerializable(err)
    }

    class BankAccountContextCreator : Parcelable.Creator<BankAccountContext> {
        override fun createFromParcel(parcel: Parcel) = BankAccountContext(
            parcel.readString ()!!,
            parcel.readString ()!!,
            parcel.readString ()!!,
          parcel.readSerializable ()
             as Throwable?
        )
        override fun newArray(size: Int) = arrayOfNulls<BankAccountContext>( size )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountContext> =
            BankAccountContextCreator()
    }
}
