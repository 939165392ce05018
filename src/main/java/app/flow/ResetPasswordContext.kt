/*
 * A Parcelable reset state pairing email and otp with an optional error that is stored as a
 * Serializable.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordContext(val email: String, val otp: String, val error: Throwable?) : Parcelable {
    /**
     * The error comes back through readSerializable and a nullable cast, so a null error
     * round-trips as null. The two strings must be non-null or the assertion throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readSerializable() as Throwable?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeString(otp)
        // Throwable is Serializable, so the error travels by Java serialization after the two
        // strings.
        writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetPasswordContext> = object : Parcelable.Creator<ResetPasswordContext> {
            override fun createFromParcel(source: Parcel): ResetPasswordContext = ResetPasswordContext(source)
            override fun newArray(size: Int): Array<ResetPasswordContext?> = arrayOfNulls(size)
        }
    }
}
