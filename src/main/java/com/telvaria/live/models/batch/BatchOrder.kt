package com.telvaria.live.models.batch

import android.os.Parcelable
import json.NameAlias
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class BatchOrder(
        @NameAlias("order_id") private val orderId: Long,
        @NameAlias("partner_order_id") val partnerOrderId: String?,
        @NameAlias("status") val status: String?,
        @NameAlias("cost_of_goods") val costOfGoods: String?,
        @NameAlias("customer") val customer: StopInfo,
        @NameAlias("merchant") val merchant: StopInfo,
        @NameAlias("items") val items: List<OrderItem>,
        @NameAlias("items_count") val itemsCount: Int,
        @NameAlias("settings") val settings: OrderSettings
) : Parcelable {

    /**
     * Computed in the constructor from orderId, so it is rebuilt after unparcelling instead of
     * being written to the parcel.
     */
    @IgnoredOnParcel
    val id: String = orderId.toString()

    val ageVerificationRequired: Boolean
        get() {
            // A missing flag counts as "no". Only "yes" in any letter case requires age
            // verification.
            return (settings.containsAlcohol ?: "no").lowercase(Locale.ROOT) == "yes"
        }

    val hasPickupItemList: Boolean
        get() {
            return items.isNotEmpty()
        }


    val signatureRequiredOnDropoff: Boolean
        get() {
            // A missing value counts as "0". Only "1" requires a signature.
            return (settings.showSignatureOnDelivered ?: "0").equals("1", true)
        }

    val isContactlessDelivery: Boolean
        get() {
            return settings.contactless ?: false
        }

    val contactlessMessage: String?
        get() {
            return settings.contactlessDeliveryMessage
        }

    /**
     * Not parcelled and outside the constructor, so it resets to "" after unparcelling and is
     * ignored by equals.
     */
    @IgnoredOnParcel
    var customerPhone: String = ""

    val signatureRequiredOnReturn: Boolean
        get() {
            return (settings.showSignaturePanelOnReturn ?: "0").equals("1", true)
        }
}
