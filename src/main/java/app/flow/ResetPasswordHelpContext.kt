/*
 * Holds url, email and otp strings plus an optional Throwable, parcelled in that order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordHelpContext(
    val url: String,
    val email: String,
    val otp: String,
    var error: Throwable?
) : Parcelable
{
    override fun describeContents(): Int { return 0 }
    // The error goes through Java serialization; null is allowed, but a Throwable holding a field
    // that is not serializable throws at write time.
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(url); out.writeString(email); out.writeString(otp); out.writeSerializable(error); }
    companion object { @JvmField val CREATOR: Parcelable.Creator<ResetPasswordHelpContext> = ResetPasswordHelpContextCreator() }
    class ResetPasswordHelpContextCreator: Parcelable.Creator<ResetPasswordHelpContext> {
        /**
         * readSerializable gives null when null was written, which the nullable cast allows.
         */
        override fun createFromParcel(parcel: Parcel): ResetPasswordHelpContext { return ResetPasswordHelpContext(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Throwable?); }; override fun newArray(size: Int): Array<ResetPasswordHelpContext?> { return arrayOfNulls(size); }
    }
}
