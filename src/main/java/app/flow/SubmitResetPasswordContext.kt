/*
 * A Parcelable reset request holding email, otp and new password, written and read as three
 * strings in one fixed order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class SubmitResetPasswordContext(val email: String, val otp: String, val newPassword: String) : Parcelable {
    /**
     * The reading order must match writeToParcel, and a null string read back fails the non-null
     * assertion and throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeString(otp)
        writeString(newPassword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitResetPasswordContext> = object : Parcelable.Creator<SubmitResetPasswordContext> {
            override fun createFromParcel(source: Parcel): SubmitResetPasswordContext = SubmitResetPasswordContext(source)
            override fun newArray(size: Int): Array<SubmitResetPasswordContext?> = arrayOfNulls(size)
        }
    }
}
