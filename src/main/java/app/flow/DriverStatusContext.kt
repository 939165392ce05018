/*
 * Wraps an optional Location as a parcelable context. writeParcelable stores either null or the
 * Location with its class name, and readParcelable rebuilds it with this class's loader, so a
 * missing location comes back as null.
 */
package app.flow

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class DriverStatusContext(val location: Location?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(location, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverStatusContext> {
        override fun createFromParcel(parcel: Parcel): DriverStatusContext {
            return DriverStatusContext(
                parcel.readParcelable(DriverStatusContext::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DriverStatusContext?> {
            return arrayOfNulls(size)
        }
    }
}
