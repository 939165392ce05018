/*
 * Pairs any Parcelable value with a times count and parcels both, value first.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class Retry<T: Parcelable>(val value: T, val times: Int): Parcelable
{
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeParcelable(value, flags); out.writeInt(times); }
    companion object { @JvmField val CREATOR: Parcelable.Creator<Retry<*>> = RetryCreator() }
    class RetryCreator: Parcelable.Creator<Retry<*>> {
        /**
         * The value is read as a plain Parcelable with Retry's class loader, so the result is only
         * Retry<*>, and a null read fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): Retry<*>  = Retry(parcel.readParcelable<Parcelable>(Retry::class.java.classLoader)!!, parcel.readInt());
        override fun newArray(size: Int): Array<Retry<*>?> = arrayOfNulls(size);
    }
}
