/*
 * Holds per-order delivery settings decoded from JSON, with each property bound to a snake_case
 * key through Moshi's @Json, and lets an instance travel between Android components inside a
 * Parcel. writeToParcel flattens all 23 properties in declaration order, and the nested Creator
 * rebuilds an instance by reading them back in that same order. CREATOR exposes that Creator to
 * the framework. Every property is nullable, and contactless is the only Boolean, so it alone
 * needs custom encoding while the rest go through writeString and readString.
 */
package com.telvaria.live.models.batch

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OrderSettings(
    @Json(name = "contains_alcohol")
    val containsAlcohol: String?,
    @Json(name = "customer_unavailable_workflow")
    val customerUnavailableWorkflow: String?,
    @Json(name = "customer_refused_delivery_workflow")
    val customerRefusedDeliveryWorkflow: String?,
    @Json(name = "customer_is_not_over_legal_age_workflow")
    val customerIsNotOverLegalAgeWorkflow: String?,
    @Json(name = "is_contactless_order")
    val contactless: Boolean?,
    @Json(name = "contactless_delivery_message")
    val contactlessDeliveryMessage: String?,
    @Json(name = "coldchain_compliance_window_time")
    val coldChainComplianceWindowTime: String?,
    @Json(name = "waiting_time_at_customer_door")
    val waitingTimeAtCustomer: String?,
    @Json(name = "enroute_to_pickup_beacon_time")
    val enrouteToPickupBeaconTime: String?,
    @Json(name = "enroute_to_delivery_beacon_time")
    val enrouteToDeliveryBeaconTime: String?,
    @Json(name = "enroute_to_return_beacon_time")
    val enrouteToReturnBeaconTime: String?,
    @Json(name = "driver_can_pickup_before_time")
    val driverCanPickupBeforeTime : String?,
    @Json(name = "detect_early_deliveries_and_show_message")
    val detectEarlyDeliveryAndShowMessage: String?,
    @Json(name = "detect_early_deliveries_prevent_or_allow")
    val detectEarlyDeliveriesPreventOrAllow: String?,
    @Json(name = "show_signature_panel_on_return_screen")
    val showSignaturePanelOnReturn: String?,
    @Json(name = "legal_drinking_age")
    val legalDrinkingAge: String?,
    @Json(name = "driver_wait_time_at_pickup_loc")
    val driverWaitTimeAtPickup: String?,
    @Json(name = "driver_wait_time_at_customer_door")
    val driverWaitTimeAtCustomer: String?,
    @Json(name = "parking_slot_required")
    val parkingSlotRequired: String?,
    @Json(name = "show_signature_panelon_delivered_screen")
    val showSignatureOnDelivered: String?,
    @Json(name = "max_distance_tolerance_for_arrived_at_store")
    val maxDistanceForArrivedAtStore: String?,
    @Json(name = "photo_proof_at_dropoff_mandatory")
    val dropoffPhotoProofMandatory: String?,
    @Json(name = "photo_proof_return_mandatory")
    val returnPhotoProofMandatory: String?
) : Parcelable {

    // The write order is a contract with createFromParcel, which reads values by position with no
    // field tags. Adding, removing or reordering a property here without the same change there
    // shifts every later value into the wrong field. Each nullable String round-trips as null
    // because writeString and readString carry null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(containsAlcohol)
        parcel.writeString(customerUnavailableWorkflow)
        parcel.writeString(customerRefusedDeliveryWorkflow)
        parcel.writeString(customerIsNotOverLegalAgeWorkflow)
        // A presence flag precedes the nullable boolean value
        val contactless = this.contactless
        // Worked layout: null writes a single 0; true writes 1 then 1; false writes 1 then 0. An
        // absent value therefore takes one int and a present value takes two.
        if (contactless == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (contactless) 1 else 0)
        }
        parcel.writeString(contactlessDeliveryMessage)
        parcel.writeString(coldChainComplianceWindowTime)
        parcel.writeString(waitingTimeAtCustomer)
        parcel.writeString(enrouteToPickupBeaconTime)
        parcel.writeString(enrouteToDeliveryBeaconTime)
        parcel.writeString(enrouteToReturnBeaconTime)
        parcel.writeString(driverCanPickupBeforeTime)
        parcel.writeString(detectEarlyDeliveryAndShowMessage)
        parcel.writeString(detectEarlyDeliveriesPreventOrAllow)
        parcel.writeString(showSignaturePanelOnReturn)
        parcel.writeString(legalDrinkingAge)
        parcel.writeString(driverWaitTimeAtPickup)
        parcel.writeString(driverWaitTimeAtCustomer)
        parcel.writeString(parkingSlotRequired)
        parcel.writeString(showSignatureOnDelivered)
        parcel.writeString(maxDistanceForArrivedAtStore)
        parcel.writeString(dropoffPhotoProofMandatory)
        parcel.writeString(returnPhotoProofMandatory)
    }

    // Returning 0 declares that the flattened content holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Kept as a named nested class so the companion can hand one shared instance to the framework.
    class Creator : Parcelable.Creator<OrderSettings> {
        override fun createFromParcel(parcel: Parcel): OrderSettings {
            // Constructor arguments are positional, so the fifth argument must be the contactless
            // Boolean. Its reader consumes the flag first and reads a second int only when the
            // flag is non-zero. This matches the one-or-two-int layout. Reading the second int
            // unconditionally would swallow the slot of contactlessDeliveryMessage and misalign
            // every later string.
            return OrderSettings(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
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
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with all slots null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSettings> = Creator()
    }
}
