/*
 * Wraps a single stop identifier as a Parcelable, written to and read back from the parcel as one
 * string.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class StopContext(
    val stopId: String
) : Parcelable {
    override fun toString(): String {
        return "StopContext(stopId=${stopId})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if ( this === other )
            return true

        if ( other !is StopContext ) {
            return false
        }

        if ( stopId != other.stopId ) {
            return false
        }

        return true
    }

    /**
     * Uses stopId's hash directly, which keeps it consistent with equals, since equals compares
     * only stopId.
     */
    override fun hashCode(): Int {
        return stopId.hashCode()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stopId)
    }

    class StopContextCreator : Parcelable.Creator<StopContext> {
        /**
         * The !! throws if the parcel holds null at this position, which writeToParcel never
         * writes because stopId is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = StopContext(
            parcel.readString ()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<StopContext>( size )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopContext> =
            StopContextCreator()
    }
}
