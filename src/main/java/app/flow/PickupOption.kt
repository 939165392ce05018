/*
 * Models a pickup choice as a Parcelable sealed type with two cases: a reason given by an Int
 * code, or a skip that carries no data. Each case writes a leading Int flag first. ReasonOption
 * follows a flag of 1 with the code's name from Helpers and rebuilds the code by parsing that name
 * back. The skip case is a singleton, so reading it returns the same object.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import app.query.Helpers

sealed class PickupOption : Parcelable {

    class ReasonOption(
        val reasonCode: Int
    ) : PickupOption() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            // 0 marks a missing reason
            if ( reasonCode == 0 ) {
                out.writeInt(0)
                return
            }

            out.writeInt(1)
            // The name is stored, not the raw Int, so reading depends on
            // parsePickupDriverCancelledReason returning the same code for that name.
            out.writeString( Helpers.pickupCancelReasonName(reasonCode) )
        }

        class ReasonOptionCreator : Parcelable.Creator<ReasonOption> {

            override fun createFromParcel(
                parcel: Parcel
            ) = ReasonOption(
                if ( parcel.readInt() == 0 ) {
                    0
                } else {
                    Helpers.parsePickupDriverCancelledReason(parcel.readString())
                }
            )

            override fun newArray(
                size: Int
            ): Array<out ReasonOption?> {
                return arrayOfNulls( size )
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReasonOption>
                    = ReasonOptionCreator()
        }
    }

    object SkipOption : PickupOption() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            out.writeInt(1)
        }

        class SkipOptionCreator : Parcelable.Creator<SkipOption> {

            override fun createFromParcel(parcel: Parcel): SkipOption {
                // the marker value is read but not checked
                parcel.readInt()
                return SkipOption
            }

            override fun newArray(size: Int): Array<out SkipOption?> {
                return arrayOfNulls( size )
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<SkipOption>
            = SkipOptionCreator()
    }
}
