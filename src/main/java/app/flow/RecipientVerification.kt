/*
 * Represents an unverified recipient as a Parcelable sealed type with two cases that behave the
 * same way. Each calls validateReason on its reason and then writes only a fixed string. Each
 * creator reads that string, passes it to parseReason, and builds a new instance. The reason Int
 * itself is not stored in the parcel.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

sealed class RecipientVerification : Parcelable {
    class UnverifiedRecipient(
        val reason: Int
    ) : RecipientVerification() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // validateReason runs before anything is written, so if it throws, this object has
            // written nothing to the parcel.
            reason.validateReason ()
            out.writeString("RECIPIENT_UNVERIFIED")
        }

        class UnverifiedRecipientCreator : Parcelable.Creator<UnverifiedRecipient> {
            override fun createFromParcel(parcel: Parcel): UnverifiedRecipient {
                // Reading the string keeps the parcel position in step with what writeToParcel
                // wrote.
                parcel.readString ()!!.parseReason ()
                // 1 is the only reason value
                return UnverifiedRecipient(
                    1
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<UnverifiedRecipient>( size )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnverifiedRecipient> =
                UnverifiedRecipientCreator()
        }
    }

    class UnverifiedRecipientFallback(
        val reason: Int
    ) : RecipientVerification() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            reason.validateReason ()
            out.writeString("RECIPIENT_UNVERIFIED")
        }

        class UnverifiedRecipientFallbackCreator : Parcelable.Creator<UnverifiedRecipientFallback> {
            override fun createFromParcel(parcel: Parcel): UnverifiedRecipientFallback {
                // Uses the same read-then-rebuild steps as UnverifiedRecipientCreator.
                parcel.readString ()!!.parseReason ()
                // 1 is the only reason value
                return UnverifiedRecipientFallback(
                    1
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<UnverifiedRecipientFallback>( size )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnverifiedRecipientFallback> =
                UnverifiedRecipientFallbackCreator()
        }
    }
}
