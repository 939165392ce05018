/*
 * Wraps an optional cancellation reason as a Parcelable, written and read as one nullable string.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class HelpCancelDeliveryContext(
    val cancellationReason: String?
) : Parcelable
{
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(cancellationReason); }
    companion object { @JvmField val CREATOR: Parcelable.Creator<HelpCancelDeliveryContext> = HelpCancelDeliveryContextCreator() }
    class HelpCancelDeliveryContextCreator: Parcelable.Creator<HelpCancelDeliveryContext> {
        /**
         * Unlike the other contexts there is no !! here, so a null reason survives the round trip
         * as null, and an empty string stays empty.
         */
        override fun createFromParcel(parcel: Parcel): HelpCancelDeliveryContext { return HelpCancelDeliveryContext(parcel.readString()); }; override fun newArray(size: Int): Array<HelpCancelDeliveryContext?> { return arrayOfNulls(size); }
    }
}
