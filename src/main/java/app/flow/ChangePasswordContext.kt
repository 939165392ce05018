/*
 * Carries the change-password form fields and an optional error as a Parcelable. writeToParcel
 * writes email, old, new and confirm passwords, then the error as a Serializable, and the creator
 * reads them in that order. Any new field must go at the same position on both sides. A null
 * string read back throws at the !!.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class ChangePasswordContext(
    val email: String,
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String,
    val err: Throwable?
) : Parcelable {
    override fun toString(): String {
        return "ChangePasswordContext(email=${email}, oldPassword=${oldPassword}, newPassword=${newPassword}, confirmPassword=${confirmPassword}, err=${err})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if ( this === other )
            return true

        if ( other !is ChangePasswordContext ) {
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

        if ( confirmPassword != other.confirmPassword ) {
            return false
        }

        if ( err != other.err ) {
            return false
        }

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31. For example, "a", "b", "c", "d"
     * with a null error give 97, 3105, 96354, 2987074 and then 92599294.
     */
    override fun hashCode(): Int {
        var ret =
            email.hashCode()
        ret = ret.times(31) + oldPassword.hashCode()
        ret = ret.times(31) + newPassword.hashCode()
        ret = ret.times(31) + confirmPassword.hashCode()
        ret = ret.times(31) + (err?.hashCode() ?: 0)
        return ret
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(oldPassword)
        out.writeString(newPassword)
        out.writeString(confirmPassword)
        out.writeSerializable(err)
    }

    class ChangePasswordContextCreator : Parcelable.Creator<ChangePasswordContext> {
        /**
         * The error is read back with readSerializable, so a null written for a missing error
         * comes back as null through the nullable cast.
         */
        override fun createFromParcel(parcel: Parcel) = ChangePasswordContext(
            parcel.readString ()!!,
            parcel.readString ()!!,
            parcel.readString ()!!,
            parcel.readString ()!!,
          parcel.readSerializable ()
             as Throwable?
        )
        override fun newArray(size: Int) = arrayOfNulls<ChangePasswordContext>( size )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordContext> =
            ChangePasswordContextCreator()
    }
}
