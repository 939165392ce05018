/*
 * Holds, as a Parcelable, the Int that records where signup started. The Int is written to the
 * parcel as a string through Helpers.fromContextName and read back through
 * Helpers.parseFromContext, so the two must round-trip.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import app.query.fromContextLabel
import app.query.Helpers

data class SignupContext(
    val from: Int
) : Parcelable {

    override fun toString(): String = "SignupContext(from=${from.fromContextLabel()})"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Helpers.fromContextName(from))
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SignupContext> {
        override fun newArray(size: Int): Array<SignupContext?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SignupContext = SignupContext(Helpers.parseFromContext(parcel.readString()))
    }
}
