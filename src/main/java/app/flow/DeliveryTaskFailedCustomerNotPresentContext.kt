/*
 * Carries the stop, task and order identifiers together with the chosen ReasonState. It is
 * Parcelable, so this failed-delivery context can pass between Android components.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class DeliveryTaskFailedCustomerNotPresentContext(
    val stopId: String,
    val taskId: String,
    val orderId: String,
    val option: ReasonState
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = ContextCreator()
    }

    class ContextCreator : Parcelable.Creator<DeliveryTaskFailedCustomerNotPresentContext> {
        /**
         * Each !! assumes that field was written non-null, so a missing value throws a
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) =
            DeliveryTaskFailedCustomerNotPresentContext(
                stopId = parcel.readString()!!,
                taskId = parcel.readString()!!,
                orderId = parcel.readString()!!,
                option = parcel.readParcelable(DeliveryTaskFailedCustomerNotPresentContext::class.java.classLoader)!!
            )

        override fun newArray(size: Int) =
            Array<DeliveryTaskFailedCustomerNotPresentContext?>(size) { null }
    }

    override fun describeContents() = 0

    /**
     * Fields are written in the same order that createFromParcel reads them, so changing one side
     * without the other misreads the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(stopId)
        writeString(taskId)
        writeString(orderId)
        writeParcelable(option, flags)
    }
}
