/*
 * Models a delivery order that is decoded from JSON, with the key names given by Moshi's @Json
 * annotations, and passed between Android components as a Parcelable. writeToParcel flattens the
 * constructor properties into a Parcel in declaration order. The nested Creator reads them back
 * positionally into the constructor, so the parameter list, the writes and the reads must stay in
 * the same order. Nested models such as Merchant, Customer, Area, Note and PickupItem write
 * themselves through their own writeToParcel and are rebuilt through their CREATORs. The
 * companion's CREATOR is the field Android uses to unparcel an Order.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.telvaria.live.models.Address
import com.telvaria.live.models.Area
import com.telvaria.live.models.Note
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json

/**
 * Only id, showCateringOrderPopup and isContactLessOrder are non-null, and none of the parameters
 * has a default, so every construction must supply all of them. Amounts, counts, coordinates,
 * distance and duration are mostly kept as raw strings and nothing here parses them. numberOfBags
 * (String, "number_of_bags") and noOfBags (Int, "NoOfBags") come from different JSON keys, and so
 * do pickupListItems ("PickupListItems") and pickupItems ("PickupItems").
 */
data class Order(
    @Json(name = "id")
    val id: String,
    @Json(name = "partner_order_id")
    val partnerOrderId: String?,
    @Json(name = "market")
    val market: String?,
    @Json(name = "cost_of_goods")
    val costOfGoods: String?,
    @Json(name = "number_of_bags")
    val numberOfBags: String?,
    @Json(name = "tip")
    val tip: String?,
    @Json(name = "cold_chain_compliance")
    val coldChainCompliance: String?,
    @Json(name = "contains_alcohol")
    val containsAlcohol: String?,
    @Json(name = "parent_partner_order_id")
    val parentPartnerOrderId: String?,
    @Json(name = "priority")
    val priority: String?,
    @Json(name = "NoOfBags")
    val noOfBags: Int?,
    @Json(name = "merchant")
    val merchant: Merchant?,
    @Json(name = "customer")
    val customer: Customer?,
    @Json(name = "delivery_information")
    val deliveryInformation: DeliveryInformation?,
    @Json(name = "status")
    val status: OrderStatus?,
    @Json(name = "area")
    val area: List<Area>?,
    @Json(name = "driver")
    val driver: OrderDriver?,
    @Json(name = "jobId")
    val jobId: String?,
    @Json(name = "store")
    val store: Store?,
    @Json(name = "actual_delivery_information")
    val actualDeliveryInformation: ActualDeliveryInformation?,
    @Json(name = "_deliveryproof")
    val deliveryProof: DeliveryProof?,
    @Json(name = "regionId")
    val regionId: Int?,
    @Json(name = "regionname")
    val regionName: String?,
    @Json(name = "partnerId")
    val partnerId: Int?,
    @Json(name = "proxy_number")
    val proxyNumber: String?,
    @Json(name = "proxy_number_valid_until")
    val proxyNumberValidUntil: String?,
    @Json(name = "order_tracking_url")
    val orderTrackingUrl: String?,
    @Json(name = "is_order_returned")
    val isOrderReturned: Boolean?,
    @Json(name = "customer_proxy_number")
    val customerProxyNumber: String?,
    @Json(name = "problem_in_address")
    val problemInAddress: Boolean?,
    @Json(name = "billing_address")
    val billingAddress: Address?,
    @Json(name = "pickup_address")
    val pickupAddress: String?,
    @Json(name = "pickup_latitude")
    val pickupLatitude: String?,
    @Json(name = "pickup_longitude")
    val pickupLongitude: String?,
    @Json(name = "dropoff_address")
    val dropOffAddress: String?,
    @Json(name = "PeakHourBonus")
    val peakHoursBonus: String?,
    @Json(name = "payment_batch_id")
    val paymentBatchId: String?,
    @Json(name = "minimum_age")
    val minimumAge: String?,
    @Json(name = "customer_sign")
    val customerSign: String?,
    @Json(name = "cancellation_fee")
    val cancellationFee: String?,
    @Json(name = "paymentmethod")
    val paymentMethod: PaymentMethod?,
    @Json(name = "return_notes")
    val returnNotes: List<Note>?,
    @Json(name = "distance_in_meters")
    val distanceInMeters: String?,
    @Json(name = "duration_in_seconds")
    val durationInSeconds: String?,
    @Json(name = "dropoff_latitude")
    val dropOffLatitude: String?,
    @Json(name = "dropoff_longitude")
    val dropOffLongitude: String?,
    @Json(name = "lastevent")
    val lastEvent: String?,
    @Json(name = "PickupListItems")
    val pickupListItems: List<PickupItem>?,
    @Json(name = "brand_name")
    val brandName: String?,
    @Json(name = "TotalCount")
    val totalCount: Int?,
    @Json(name = "tip_after_delivery")
    val tipAfterDelivery: String?,
    @Json(name = "PostTipPaid")
    val postTipPaid: String?,
    @Json(name = "CustomerUnavailableWorkflow")
    val customerUnavailableWorkflow: String?,
    @Json(name = "CustomerRefusedDeliveryWorkflow")
    val customerRefusedDeliveryWorkflow: String?,
    @Json(name = "CustomerIsNotOverLegalAgeWorkflow")
    val customerIsNotOverLegalAgeWorkflow: String?,
    @Json(name = "ShowCateringOrderPopup")
    val showCateringOrderPopup: Boolean,
    @Json(name = "OrderPartnerType")
    val orderPartnerType: String?,
    @Json(name = "IsContactLessOrder")
    val isContactLessOrder: Boolean,
    @Json(name = "ContactLessDeliveryMessage")
    val contactLessDeliveryMessage: String?,
    @Json(name = "pickup_address_navigation")
    val pickupAddressNavigation: String?,
    @Json(name = "dropoff_address_navigation")
    val dropoffAddressNavigation: String?,
    @Json(name = "PickupItems")
    val pickupItems: String?,
    @Json(name = "AlertTextMessageForRemovedDriver")
    val alertTextMessageForRemovedDriver: String?,
) : Parcelable {

    // Declared in the class body rather than the constructor, so equals, hashCode, toString and
    // copy ignore it. writeToParcel does not write it either, so an Order recreated from a Parcel
    // always has it null until it is set again.
    var customerPhone: String? = null

    // Nullable values are preceded by an int flag: 0 for null, 1 for a present value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // apply makes the Parcel the receiver, so each bare write call appends to out. The
        // sequence of calls below is the whole wire format. Adding, removing or moving a property
        // means making the same change at the same position in Creator.createFromParcel, or every
        // later read lands on the wrong bytes.
        out.apply {
            // Nullable strings need no presence flag because Parcel.writeString accepts null and
            // readString returns it. id is non-null here and is read back with a non-null
            // assertion.
            writeString(id)
            writeString(partnerOrderId)
            writeString(market)
            writeString(costOfGoods)
            writeString(numberOfBags)
            writeString(tip)
            writeString(coldChainCompliance)
            writeString(containsAlcohol)
            writeString(parentPartnerOrderId)
            writeString(priority)
            // For example, noOfBags = 3 writes the ints 1 then 3, while null writes the single int
            // 0. The reader checks that first int before deciding whether to read a second one.
            noOfBags.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            // A nested object is written inline through its own writeToParcel after the flag, with
            // no class name recorded. The reader must therefore call exactly Merchant.CREATOR at
            // this position, and Merchant's own write and read must agree with each other.
            merchant.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            customer.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            deliveryInformation.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            status.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            // Lists are written as a flag, then the size, then each element in order. A list of
            // two areas becomes 1, 2, area0, area1. An empty list writes 1, 0 and reads back as an
            // empty list, which stays distinct from null.
            area.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { area ->
                        area.writeToParcel(out, flags)
                    }
                }
            }
            driver.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            // jobId sits between driver and store in both the constructor and this sequence. It
            // must stay there for the positional read to line up.
            writeString(jobId)
            store.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            actualDeliveryInformation.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            deliveryProof.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            regionId.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(regionName)
            partnerId.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(proxyNumber)
            writeString(proxyNumberValidUntil)
            writeString(orderTrackingUrl)
            // A nullable Boolean takes up to two ints to keep three states: null writes 0, false
            // writes 1, 0, and true writes 1, 1.
            isOrderReturned.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    if (it) writeInt(1) else writeInt(0)
                }
            }
            writeString(customerProxyNumber)
            problemInAddress.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    if (it) writeInt(1) else writeInt(0)
                }
            }
            billingAddress.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            writeString(pickupAddress)
            writeString(pickupLatitude)
            writeString(pickupLongitude)
            writeString(dropOffAddress)
            writeString(peakHoursBonus)
            writeString(paymentBatchId)
            writeString(minimumAge)
            writeString(customerSign)
            writeString(cancellationFee)
            paymentMethod.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            // Same flag, size and elements layout as area, with each Note written through its own
            // writeToParcel.
            returnNotes.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { note ->
                        note.writeToParcel(out, flags)
                    }
                }
            }
            writeString(distanceInMeters)
            writeString(durationInSeconds)
            writeString(dropOffLatitude)
            writeString(dropOffLongitude)
            writeString(lastEvent)
            // Same list layout. The elements are PickupItem objects, unrelated to the pickupItems
            // string written near the end.
            pickupListItems.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { pickupItem ->
                        pickupItem.writeToParcel(out, flags)
                    }
                }
            }
            writeString(brandName)
            totalCount.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(tipAfterDelivery)
            writeString(postTipPaid)
            writeString(customerUnavailableWorkflow)
            writeString(customerRefusedDeliveryWorkflow)
            writeString(customerIsNotOverLegalAgeWorkflow)
            // Non-null Booleans get no presence flag. They are written as a single 1 or 0 and read
            // back with != 0.
            writeInt(if (showCateringOrderPopup) 1 else 0)
            writeString(orderPartnerType)
            writeInt(if (isContactLessOrder) 1 else 0)
            writeString(contactLessDeliveryMessage)
            writeString(pickupAddressNavigation)
            writeString(dropoffAddressNavigation)
            writeString(pickupItems)
            // The final value written. It must be the final value read, or any later data placed
            // in the same Parcel would be read from the wrong offset.
            writeString(alertTextMessageForRemovedDriver)
        }
    }

    // Returns 0, so no special contents such as file descriptors are declared for the Order as a
    // whole.
    override fun describeContents(): Int {
        return 0
    }

    // Reads the values in the order and format written by writeToParcel.
    class Creator : Parcelable.Creator<Order> {
        /**
         * Each Parcel read advances a shared cursor. Kotlin evaluates call arguments left to
         * right, so each argument consumes its bytes in constructor-parameter order. In an
         * argument like `if (parcel.readInt() == 0) null else ...`, the flag int is always
         * consumed, and the value is read only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): Order {
            // The first string is id. The !! throws a NullPointerException if a null string was
            // read there, for example from a Parcel not produced by writeToParcel.
            return Order(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Merchant.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DeliveryInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrderStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a non-zero flag. It serves both as the
                    // ArrayList's initial capacity and as the repeat count.
                    val size = parcel.readInt()
                    // Elements are rebuilt in written order through Area.CREATOR, each consuming
                    // exactly what Area.writeToParcel wrote.
                    ArrayList<Area>(size).apply { repeat(size) { add(Area.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else OrderDriver.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ActualDeliveryInformation>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DeliveryProof.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Same size-then-elements read as area, matching the Note list written for
                    // returnNotes.
                    val size = parcel.readInt()
                    // Each Note is rebuilt through Note.CREATOR in the order the notes were
                    // written.
                    ArrayList<Note>(size).apply { repeat(size) { add(Note.CREATOR.createFromParcel(parcel)) } }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Matches the pickupListItems write: a flag, then the size, then that many
                    // PickupItem records.
                    val size = parcel.readInt()
                    ArrayList<PickupItem>(size).apply {
                        // repeat runs zero times for an empty list, giving an empty, non-null
                        // ArrayList.
                        repeat(size) { add(PickupItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Supplies a correctly typed array of the requested size, with every slot null, for Parcel
         * code that unparcels Order arrays.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    // Holds the single Creator instance shared by all unparceling of Order.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
