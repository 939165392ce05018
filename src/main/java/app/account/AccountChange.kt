/*
 * Defines the closed set of results an account flow step can hand back, each of which can be
 * written to an Android Parcel and rebuilt later. Variants carrying data write their strings and
 * read them back in the same order. The data-free variants are singleton objects that write one
 * placeholder int. When read back, they consume that int and return the same singleton instance,
 * so identity checks and `when` matching still work after a round trip. Each type exposes its own
 * CREATOR field, which the Parcelable machinery looks up by name.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable

sealed class AccountChange : Parcelable {
    /**
     * The read order in createFromParcel must mirror writeToParcel, email first and then phone.
     * Swapping either side would silently exchange the two values.
     */
    class EmailPhoneChange(val newEmail: String, val newPhone: String) : AccountChange() {
        class EmailPhoneChangeCreator : Parcelable.Creator<EmailPhoneChange> {
            override fun createFromParcel(parcel: Parcel) =
                EmailPhoneChange(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<EmailPhoneChange?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(newEmail)
            out.writeString(newPhone)
        }
        companion object {
            @Suppress("unused")
            @JvmField val CREATOR: Parcelable.Creator<EmailPhoneChange> = EmailPhoneChangeCreator()
        }
    }
    class EmailChange(val email: String) : AccountChange() {
        class EmailChangeCreator : Parcelable.Creator<EmailChange> {
            override fun createFromParcel(parcel: Parcel) =
                EmailChange(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<EmailChange?>(size)
        }
        override fun describeContents() = 0
        /**
         * Writes exactly one string, matching the single readString in EmailChangeCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(email)
        companion object {
            @Suppress("unused")
            @JvmField val CREATOR: Parcelable.Creator<EmailChange> = EmailChangeCreator()
        }
    }
    class PhoneChange(val newPhone: String) : AccountChange() {
        class PhoneChangeCreator : Parcelable.Creator<PhoneChange> {
            override fun createFromParcel(parcel: Parcel) =
                PhoneChange(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PhoneChange?>(size)
        }
        override fun describeContents() = 0
        /**
         * Writes exactly one string, matching the single readString in PhoneChangeCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(newPhone)
        companion object {
            @Suppress("unused")
            @JvmField val CREATOR: Parcelable.Creator<PhoneChange> = PhoneChangeCreator()
        }
    }
    object Logout : AccountChange() {
        class LogoutCreator : Parcelable.Creator<Logout> {
            /**
             * The int written by writeToParcel is read and discarded so the parcel position stays
             * in step, and the existing Logout object is returned rather than a new instance.
             */
            override fun createFromParcel(parcel: Parcel) = parcel.run{ readInt(); Logout }
            override fun newArray(size: Int) = arrayOfNulls<Logout?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the presence of this int matters, since the reader consumes one int and ignores
            // its value.
            out.writeInt(1)
        }
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Logout> = LogoutCreator()
    }
    /**
     * Uses the same placeholder-int scheme as Logout.
     */
    object Cancelled : AccountChange() {
        class CancelledCreator : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel) = parcel.run{ readInt(); Cancelled }
            override fun newArray(size: Int) = arrayOfNulls<Cancelled?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Cancelled> = CancelledCreator()
    }
    /**
     * Uses the same placeholder-int scheme as Logout.
     */
    object Verified : AccountChange() {
        class VerifiedCreator : Parcelable.Creator<Verified> {
            override fun createFromParcel(parcel: Parcel) = parcel.run{ readInt(); Verified }
            override fun newArray(size: Int) = arrayOfNulls<Verified?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Verified> = VerifiedCreator()
    }
    /**
     * Uses the same placeholder-int scheme as Logout.
     */
    object Back : AccountChange() {
        class BackCreator : Parcelable.Creator<Back> {
            override fun createFromParcel(parcel: Parcel) = parcel.run{ readInt(); Back }
            override fun newArray(size: Int) = arrayOfNulls<Back?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Back> = BackCreator()
    }
    /**
     * Uses the same placeholder-int scheme as Logout.
     */
    object Resend : AccountChange() {
        class ResendCreator : Parcelable.Creator<Resend> {
            override fun createFromParcel(parcel: Parcel) = parcel.run{ readInt(); Resend }
            override fun newArray(size: Int) = arrayOfNulls<Resend?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Resend> = ResendCreator()
    }
}
