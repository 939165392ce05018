/*
 * Carries stop, task and order ids with a ReasonStatus option, and makes them Parcelable by hand.
 * writeToParcel and the creator must keep the same field order, and every field is read back with
 * !!, so a parcel lacking any of them throws.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class DeliveryTaskFailedCustomerRefusedContext(
    val stopId: String,
    val taskId: String,
    val orderId: String,
    val option: ReasonStatus
) : Parcelable
{
    override fun describeContents(): Int { return 0 }
    // This order is the read order in createFromParcel: stopId, taskId, orderId, then option.
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(stopId); out.writeString(taskId); out.writeString(orderId); out.writeParcelable(option, flags); }
    companion object { @JvmField val CREATOR: Parcelable.Creator<DeliveryTaskFailedCustomerRefusedContext> = DeliveryTaskFailedCustomerRefusedContextCreator() }
    class DeliveryTaskFailedCustomerRefusedContextCreator: Parcelable.Creator<DeliveryTaskFailedCustomerRefusedContext> {
        /**
         * The option is read with this class's class loader, so ReasonStatus must load through it;
         * a null read fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryTaskFailedCustomerRefusedContext { return DeliveryTaskFailedCustomerRefusedContext(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readParcelable<ReasonStatus>(DeliveryTaskFailedCustomerRefusedContext::class.java.classLoader)!!); }; override fun newArray(size: Int): Array<DeliveryTaskFailedCustomerRefusedContext?> { return arrayOfNulls(size); }
    }
}
