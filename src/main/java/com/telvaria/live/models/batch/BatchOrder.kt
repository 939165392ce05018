/*
 * Parcelable order model read from JSON by Moshi. Its computed flags turn loosely typed settings
 * strings and flags into booleans, with a fixed default whenever a setting is missing.
 */
package com.telvaria.live.models.batch

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class BatchOrder(
        @Json(name = "order_id") private val orderId: Long,
        @Json(name = "partner_order_id") val partnerOrderId: String?,
        @Json(name = "status") val status: String?,
        @Json(name = "cost_of_goods") val costOfGoods: String?,
        @Json(name = "customer") val customer: StopInfo,
        @Json(name = "merchant") val merchant: StopInfo,
        @Json(name = "items") val items: List<OrderItem>,
        @Json(name = "items_count") val itemsCount: Int,
        @Json(name = "settings") val settings: OrderSettings
) : Parcelable {

    /**
     * Computed from orderId each time an instance is built and kept out of the parcel, so
     * unparceling rebuilds it from the parceled orderId.
     */
    @IgnoredOnParcel
    val id: String = orderId.toString()

    val ageVerificationRequired: Boolean
        get() {
            // A missing setting counts as "no". Only "yes" in any case requires age verification,
            // so "YES" gives true and "1" gives false.
            return (settings.containsAlcohol ?: "no").lowercase(Locale.ROOT) == "yes"
        }

    val hasPickupItemList: Boolean
        get() {
            return items.isNotEmpty()
        }


    val signatureRequiredOnDropoff: Boolean
        get() {
            // A missing setting defaults to "0". Only "1" turns this on, so "true" gives false.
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
     * This is not parceled, so it is back to the empty string after unparceling and must be set
     * again.
     */
    @IgnoredOnParcel
    var customerPhone: String = ""

    val signatureRequiredOnReturn: Boolean
        get() {
            // Uses the same "1"-only rule as the dropoff signature flag.
            return (settings.showSignaturePanelOnReturn ?: "0").equals("1", true)
        }
}
