/*
 * Bundles stop, task and order identifiers with the chosen PickupOption as a Parcelable. The
 * option is written with writeParcelable, which stores its class name before its data. It is read
 * back with readParcelable, using this class's loader to find that subclass's CREATOR. Field order
 * in writeToParcel and in the creator must match.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class PickupTaskFailedContext(
    val stopId: String,
    val taskId: String,
    val orderId: String,
    val option: PickupOption
) : Parcelable {
    override fun toString(): String {
        return "PickupTaskFailedContext(stopId=${stopId}, taskId=${taskId}, orderId=${orderId}, option=${option})"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The option is compared with its own equals. ReasonOption does not override equals, so only
     * the same instance matches, while SkipOption is a singleton and always matches itself.
     */
    override fun equals(other: Any?): Boolean {
        if ( this === other )
            return true

        if ( other !is PickupTaskFailedContext ) {
            return false
        }

        if ( stopId != other.stopId ) {
            return false
        }

        if ( taskId != other.taskId ) {
            return false
        }

        if ( orderId != other.orderId ) {
            return false
        }

        if ( option != other.option ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var ret =
            stopId.hashCode()
        ret = ret.times(31) + taskId.hashCode()
        ret = ret.times(31) + orderId.hashCode()
        ret = ret.times(31) + option.hashCode()
        return ret
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stopId)
        out.writeString(taskId)
        out.writeString(orderId)
        // The flags are passed through so that the option is written with the same flags as this
        // object.
        out.writeParcelable(option, flags)
    }

    class PickupTaskFailedContextCreator : Parcelable.Creator<PickupTaskFailedContext> {
        override fun createFromParcel(parcel: Parcel) = PickupTaskFailedContext(
            parcel.readString ()!!,
            parcel.readString ()!!,
            parcel.readString ()!!,
          parcel.readParcelable<PickupOption> (PickupTaskFailedContext::class.java.classLoader)!!
        )
        override fun newArray(size: Int) = arrayOfNulls<PickupTaskFailedContext>( size )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupTaskFailedContext> =
            PickupTaskFailedContextCreator()
    }
}
