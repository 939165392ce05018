/*
 * Gives a failed return one choice, StoreClosed, with hand-written parcel code: writeToParcel
 * writes one int, and the creator reads it back and returns the same object.
 */
package states

import android.os.Parcel
import android.os.Parcelable

sealed class ReturnFailureOption: Parcelable
{
    object StoreClosed: ReturnFailureOption()
    {
        override fun describeContents(): Int { return 0 }
        // a single marker int; reading it back always yields this instance
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1); }
        const val reason = "StoreClosed";
        @JvmField val CREATOR: Parcelable.Creator<StoreClosed> = StoreClosedCreator()
        class StoreClosedCreator: Parcelable.Creator<StoreClosed> {
            // The int is read even though it is ignored, so that the parcel's position stays
            // matched to what writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): StoreClosed { parcel.readInt(); return StoreClosed; };
            override fun newArray(size: Int): Array<StoreClosed?> { return arrayOfNulls(size); }
        }
    }
}
