/*
 * Holds a driver, a job, an optional location and an optional cancel reason, and parcels them by
 * hand. writeToParcel and FutureOrderConfirmationContextCreator must agree on field order, and
 * that order differs from the constructor's parameter order.
 */
package app.flow

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class FutureOrderConfirmationContext(
    val location: Location?,
    val driverId: String,
    val jobId: String,
    val cancelReason: String?,
) : Parcelable {
    // Printed, hashed and parcelled as driverId, jobId, location, cancelReason
    override fun hashCode(): Int {
        // Folds the same four fields that equals compares with a multiplier of 31, so equal
        // objects hash alike; each null field contributes 0.
        var result = driverId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (cancelReason?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "FutureOrderConfirmationContext(driverId=$driverId, jobId=$jobId, location=$location, cancelReason=$cancelReason)"

    internal object FutureOrderConfirmationContextCreator : Parcelable.Creator<FutureOrderConfirmationContext> {
        override fun createFromParcel(source: Parcel): FutureOrderConfirmationContext {
            val driverId = source.readString()
            val jobId = source.readString()
            // The location is read with this class's loader, and a null written by writeParcelable
            // comes back as null.
            val location = source.readParcelable<Location>(FutureOrderConfirmationContext::class.java.classLoader)
            val cancelReason = source.readString()
            // driverId and jobId are non-null in the constructor, so a parcel holding null strings
            // for them throws here.
            return FutureOrderConfirmationContext(location, driverId!!, jobId!!, cancelReason)
        }

        override fun newArray(size: Int) = arrayOfNulls<FutureOrderConfirmationContext>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureOrderConfirmationContext> = FutureOrderConfirmationContextCreator
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(driverId)
        dest.writeString(jobId)
        dest.writeParcelable(location, flags)
        dest.writeString(cancelReason)
    }
}
