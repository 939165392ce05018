/*
 * Carries stop, task and order ids with a RecipientVerification option, and makes them Parcelable
 * by hand. writeToParcel and the creator must keep the same field order, and every field is read
 * back with !!, so a parcel lacking any of them throws.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class DeliveryTaskFailedIdVerificationContext(
    val stopId: String,
    val taskId: String,
    val orderId: String,
    val option: RecipientVerification
) : Parcelable
{
    override fun describeContents(): Int { return 0 }
    // This order is the read order in createFromParcel: stopId, taskId, orderId, then option.
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(stopId); out.writeString(taskId); out.writeString(orderId); out.writeParcelable(option, flags); }
    companion object { @JvmField val CREATOR: Parcelable.Creator<DeliveryTaskFailedIdVerificationContext> = DeliveryTaskFailedIdVerificationContextCreator() }
    class DeliveryTaskFailedIdVerificationContextCreator: Parcelable.Creator<DeliveryTaskFailedIdVerificationContext> {
        /**
         * The option is read with this class's class loader, so RecipientVerification must load
         * through it; a null read fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryTaskFailedIdVerificationContext { return DeliveryTaskFailedIdVerificationContext(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readParcelable<RecipientVerification>(DeliveryTaskFailedIdVerificationContext::class.java.classLoader)!!); }; override fun newArray(size: Int): Array<DeliveryTaskFailedIdVerificationContext?> { return arrayOfNulls(size); }
    }
}
