/*
 * Identifies a failed return task by its stop, task and order ids plus the chosen failure option,
 * and parcels them in that order. The three ids are read back with !!, so a null where a string
 * was expected makes createFromParcel throw. The option goes through writeParcelable, so
 * ReturnFailureOption must itself be Parcelable.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import states.ReturnFailureOption

data class ReturnTaskFailedContext(val stopId: String,
                                   val taskId: String,
                                   val orderId: String,
                                   val option: ReturnFailureOption) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stopId)
        out.writeString(taskId)
        out.writeString(orderId)
        // The class name is written with the option, so readParcelable can rebuild the ReturnFailureOption
        // using this class's loader.
        out.writeParcelable(option, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnTaskFailedContext> {
        override fun createFromParcel(parcel: Parcel): ReturnTaskFailedContext {
            // Reads in write order: stop, task, order, then the option; because all three ids are
            // strings, swapping two writes would swap the ids without any error.
            return ReturnTaskFailedContext(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<ReturnFailureOption>(ReturnTaskFailedContext::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ReturnTaskFailedContext?> {
            return arrayOfNulls(size)
        }
    }
}
