/*
 * Carries a driver's account data, earnings, image, vehicle colour and type lists, a toast message
 * and an error across Android parcels. writeToParcel writes the fields in a fixed order and
 * AccountContextCreator reads them back in that same order, so any change to one must be made to
 * the other.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AccountContext(
    val driver: AccountDriver?,
    val earnings: AccountEarnings?,
    val image: String?,
    val vehicleColors: Array<String>?,
    val vehicleTypes: Array<String>?,
    val toastMessage: String?,
    val err: Throwable?
) : Parcelable {

    class AccountContextCreator : Parcelable.Creator<AccountContext> {
        override fun createFromParcel(parcel: Parcel): AccountContext {
            // Reads each field in exactly the order writeToParcel wrote it, and a leading int of 0
            // means the nested object was null and nothing else was written for it.
            return AccountContext(
                driver = if (parcel.readInt() == 0) null else parcelableCreator<AccountDriver>().createFromParcel(parcel),
                earnings = if (parcel.readInt() == 0) null else AccountDriverEarnings.CREATOR.createFromParcel(parcel),
                image = parcel.readString(),
                vehicleColors = parcel.createStringArray(),
                vehicleTypes = parcel.createStringArray(),
                toastMessage = parcel.readString(),
                err = parcel.readSerializable() as Throwable?
            )
        }
        override fun newArray(size:Int): Array<AccountContext?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup needs, and it delegates to one AccountContextCreator.
     */
    companion object CREATOR : Parcelable.Creator<AccountContext> by AccountContextCreator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out:Parcel, flags:Int) {
        val targetDriver = driver
        if (targetDriver == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            targetDriver.writeToParcel(out, flags)
        }
        val targetEarnings = earnings
        if (targetEarnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            targetEarnings.writeToParcel(out, flags)
        }
        out.writeString(image)
        out.writeStringArray(vehicleColors)
        out.writeStringArray(vehicleTypes)
        out.writeString(toastMessage)
        out.writeSerializable(err)
    }
}
