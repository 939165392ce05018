/*
 * Carries email, old password and new password as a Parcelable, without an error field.
 * writeToParcel writes the three strings in declaration order, and the creator reads them back
 * positionally in that order. Swapping the order on either side silently mixes up the fields.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class SubmitChangePasswordContext(
    val email: String,
    val oldPassword: String,
    val newPassword: String
) : Parcelable {
    override fun toString(): String {
        return "SubmitChangePasswordContext(email=${email}, oldPassword=${oldPassword}, newPassword=${newPassword})"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two contexts are equal only when all three strings match; the identity check short-circuits
     * first.
     */
    override fun equals(other: Any?): Boolean {
        if ( this === other )
            return true

        if ( other !is SubmitChangePasswordContext ) {
            return false
        }

        if ( email != other.email ) {
            return false
        }

        if ( oldPassword != other.oldPassword ) {
            return false
        }

        if ( newPassword != other.newPassword ) {
            return false
        }

        return true
    }

    /**
     * Example: "a", "b", "c" give 97, then 97*31+98 = 3105, then 3105*31+99 = 96354.
     */
    override fun hashCode(): Int {
        var ret =
            email.hashCode()
        ret = ret.times(31) + oldPassword.hashCode()
        ret = ret.times(31) + newPassword.hashCode()
        return ret
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(oldPassword)
        out.writeString(newPassword)
    }

    class SubmitChangePasswordContextCreator : Parcelable.Creator<SubmitChangePasswordContext> {
        override fun createFromParcel(parcel: Parcel) = SubmitChangePasswordContext(
            parcel.readString ()!!,
            parcel.readString ()!!,
            parcel.readString ()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<SubmitChangePasswordContext>( size )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitChangePasswordContext> =
            SubmitChangePasswordContextCreator()
    }
}
