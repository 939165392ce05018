/*
 * A Parcelable pair of email and otp for a multifactor submission, written and read as two strings
 * in the same order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class SubmitMultifactorContext(val email: String, val otp: String) : Parcelable {
    /**
     * A null string read from the Parcel fails the non-null assertion and throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeString(otp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitMultifactorContext> = object : Parcelable.Creator<SubmitMultifactorContext> {
            override fun createFromParcel(source: Parcel): SubmitMultifactorContext = SubmitMultifactorContext(source)
            override fun newArray(size: Int): Array<SubmitMultifactorContext?> = arrayOfNulls(size)
        }
    }
}
