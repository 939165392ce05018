/*
 * Carries four delivery ids as a single value. equals and hashCode cover every field, so two
 * instances with the same ids match as map keys. writeToParcel and Creator form a pair that must
 * keep the same field order.
 */
package dashboard

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the ids carried through Ixrerex verification; Parcelable so they can be passed in a Bundle
 * or Intent.
 */
class IxrerexDeliveryInfo(
    @JvmField val deliveryId: String,
    @JvmField val stopid: String,
    @JvmField val taskId: String,
    @JvmField val orderId: String
) : Parcelable {
    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ids in the order createFromParcel reads them; reordering either side swaps values
     * on restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deliveryId)
        out.writeString(stopid)
        out.writeString(taskId)
        out.writeString(orderId)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("IxrerexDeliveryInfo(deliveryId=").append(deliveryId).append(", stopid=").append(stopid)
                .append(", taskId=").append(taskId).append(", orderId=").append(orderId).append(')')
        return sb.toString()
    }

    /**
     * Starts at 0 and folds in each field with factor 31, giving deliveryId's hash times 29791,
     * plus stopid's times 961, plus taskId's times 31, plus orderId's, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = hash * 31 + deliveryId.hashCode()
        hash = hash * 31 + stopid.hashCode()
        hash = hash * 31 + taskId.hashCode()
        hash = hash * 31 + orderId.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IxrerexDeliveryInfo) {
            return false
        }
        val that = other
        if (deliveryId != that.deliveryId) {
            return false
        }
        if (stopid != that.stopid) {
            return false
        }
        if (taskId != that.taskId) {
            return false
        }
        return if (orderId != that.orderId) {
            false
        } else {
            true
        }
    }

    class Creator : Parcelable.Creator<IxrerexDeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): IxrerexDeliveryInfo {
            // A null string read here throws, so a parcel must hold all four ids non-null.
            val deliveryId = parcel.readString()!!
            val stopid = parcel.readString()!!
            val taskId = parcel.readString()!!
            val orderId = parcel.readString()!!
            return IxrerexDeliveryInfo(deliveryId, stopid, taskId, orderId)
        }

        override fun newArray(size: Int): Array<IxrerexDeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR on the class to rebuild
         * Parcelables.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
