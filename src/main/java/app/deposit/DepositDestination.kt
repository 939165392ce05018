/*
 * Two singleton destinations that can be put in a Parcel. Writing stores a single marker int and
 * reading consumes it, then returns the existing object, so a restored destination is the same
 * instance and compares equal by identity.
 */
package app.deposit

import android.os.Parcel
import android.os.Parcelable

sealed class DepositDestination: Parcelable {
    object DepositListDestination: DepositDestination() {
        @JvmField val CREATOR = object : Parcelable.Creator<DepositListDestination> {

            override fun createFromParcel(parcel: Parcel): DepositListDestination {
                // The value is discarded, but it must still be read so the parcel position matches
                // the int written below.
                parcel.readInt()
                return DepositListDestination
            }

            override fun newArray(size: Int): Array<DepositListDestination?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The marker value is not checked on read; it only keeps the parcel non-empty and
            // aligned.
            out.writeInt(1)
        }
    }
    object DepositInfoDestination: DepositDestination() {
        @JvmField val CREATOR = object : Parcelable.Creator<DepositInfoDestination> {

            override fun createFromParcel(parcel: Parcel): DepositInfoDestination {
                // Mirrors DepositListDestination: read one int, return the singleton.
                parcel.readInt()
                return DepositInfoDestination
            }

            override fun newArray(size: Int): Array<DepositInfoDestination?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
