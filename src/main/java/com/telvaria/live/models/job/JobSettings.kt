/*
 * Holds job settings that Moshi reads from JSON, with each `@Json` name mapping a JSON key to a
 * property, and lets them be passed between Android components as a `Parcelable`. All but one of
 * the values are nullable strings; only the distance tolerance is an `Int?`. `writeToParcel`
 * writes the fields and `Creator.createFromParcel` reads them back in the same fixed order,
 * because parcel data is positional and carries no keys.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * As a data class, `equals`, `hashCode` and `copy` cover all 23 constructor properties, so a
 * parcel round trip yields an object equal to the original.
 */
data class JobSettings(
    @Json(name = "ColdChainComplianceWindowTime")
    val coldChainComplianceWindowTime: String?,
    @Json(name = "IsAutoReturnStart")
    val isAutoReturnStart: String?,
    @Json(name = "WaitingTimeAtCustomerDoor")
    val waitingTimeAtCustomerDoor: String?,
    @Json(name = "EnrouteToPickupBeaconEnabled")
    val enrouteToPickupBeaconEnabled: String?,
    @Json(name = "EnrouteToPickupBeaconTime")
    val enrouteToPickupBeaconTime: String?,
    @Json(name = "EnrouteToDeliveryBeaconTime")
    val enrouteToDeliveryBeaconTime: String?,
    @Json(name = "EnrouteToDeliveryBeaconEnabled")
    val enrouteToDeliveryBeaconEnabled: String?,
    @Json(name = "EnrouteToReturnBeaconTime")
    val enrouteToReturnBeaconTime: String?,
    @Json(name = "EnrouteToReturnBeaconTimeEnabled")
    val enrouteToReturnBeaconTimeEnabled: String?,
    @Json(name = "DriverCanPickupBeforeTime")
    val driverCanPickupBeforeTime: String?,
    @Json(name = "AcceptDeliveryBeforeStartTime")
    val acceptDeliveryBeforeStartTime: String?,
    @Json(name = "DetectEarlyDeliveriesAndShowMessage")
    val detectEarlyDeliveriesAndShowMessage: String?,
    @Json(name = "DetectEarlyDeliveriesPreventORAllow")
    val detectEarlyDeliveriesPreventORAllow: String?,
    @Json(name = "EarningAmountPageTimeoutSeconds")
    val earningAmountPageTimeoutSeconds: String?,
    @Json(name = "ShowSignaturePanelonReturnScreen")
    val showSignaturePanelonReturnScreen: String?,
    @Json(name = "LegalDrinkingAge")
    val legalDrinkingAge: String?,
    @Json(name = "DisableOrderReturnsWorkflow")
    val disableOrderReturnsWorkflow: String?,
    @Json(name = "EnablePickupNotReadyWorkflow")
    val enablePickupNotReadyWorkflow: String?,
    @Json(name = "DriverWaitTimeAtPickupLoc")
    val driverWaitTimeAtPickupLoc: String?,
    @Json(name = "DriverWaitTimeAtCustomerDoor")
    val driverWaitTimeAtCustomerDoor: String?,
    @Json(name = "ParkingSlotRequired")
    val parkingSlotRequired: String?,
    @Json(name = "ShowSignaturePanelonDeliveredScreen")
    val showSignaturePanelonDeliveredScreen: String?,
    @Json(name = "MaxDistanceToleranceForArrivedAtStore")
    val maxDistanceToleranceForArrivedAtStore: Int?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // `writeString` accepts null and `readString` returns it, so every nullable string
        // survives the round trip without a flag of its own.
        out.writeString(coldChainComplianceWindowTime)
        out.writeString(isAutoReturnStart)
        out.writeString(waitingTimeAtCustomerDoor)
        out.writeString(enrouteToPickupBeaconEnabled)
        out.writeString(enrouteToPickupBeaconTime)
        out.writeString(enrouteToDeliveryBeaconTime)
        out.writeString(enrouteToDeliveryBeaconEnabled)
        out.writeString(enrouteToReturnBeaconTime)
        out.writeString(enrouteToReturnBeaconTimeEnabled)
        out.writeString(driverCanPickupBeforeTime)
        out.writeString(acceptDeliveryBeforeStartTime)
        out.writeString(detectEarlyDeliveriesAndShowMessage)
        out.writeString(detectEarlyDeliveriesPreventORAllow)
        out.writeString(earningAmountPageTimeoutSeconds)
        out.writeString(showSignaturePanelonReturnScreen)
        out.writeString(legalDrinkingAge)
        out.writeString(disableOrderReturnsWorkflow)
        out.writeString(enablePickupNotReadyWorkflow)
        out.writeString(driverWaitTimeAtPickupLoc)
        out.writeString(driverWaitTimeAtCustomerDoor)
        out.writeString(parkingSlotRequired)
        out.writeString(showSignaturePanelonDeliveredScreen)
        // Presence flag first, then the value when it is set
        val maxDistance = maxDistanceToleranceForArrivedAtStore
        if (maxDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxDistance)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<JobSettings> {
        /**
         * The arguments are read positionally in constructor order, which matches the write order.
         * Swapping two reads compiles fine but silently exchanges their values, and a mismatch in
         * the number of reads shifts every later value. The last argument reads the flag first and
         * reads the value only when the flag is not 0.
         */
        override fun createFromParcel(parcel: Parcel): JobSettings = JobSettings(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Gives a typed array whose slots all start as null, for callers that unparcel arrays of
         * settings.
         */
        override fun newArray(size: Int): Array<JobSettings?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobSettings> = Creator()
    }
}
