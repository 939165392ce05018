/*
 * Holds one scheduled order as received from JSON, with each property mapped from a snake_case key
 * by Moshi's Json annotation. The pickup, customer, partner and pay details stay as strings,
 * instructions and notes as Note lists, and contents as OrderItem entries. Being Parcelable, an
 * instance can be passed whole through Android Bundles or Intents.
 */
package com.telvaria.live.models.job

import android.os.Parcelable
import com.telvaria.live.models.Note
import com.telvaria.live.models.batch.OrderItem
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the primary constructor, so every property type,
 * including Note and OrderItem, must be parcelable. Only the two driver-to-pickup fields are
 * nullable; every other property is a non-null type.
 */
@Parcelize
data class FutureOrder(
    @Json(name = "partner_id")
    val partnerId: String,
    @Json(name = "delivery_id")
    val deliveryId: Int,
    @Json(name = "order_id")
    val orderId: Int,
    @Json(name = "pickup_time")
    val pickupTime: String,
    @Json(name = "brand_name")
    val brandName: String,
    @Json(name = "pickup_address")
    val pickupAddress: String,
    @Json(name = "pickup_contact")
    val pickupContact: String,
    @Json(name = "driver_to_pickup_distance")
    val driverToPickupDistance: String?,
    @Json(name = "driver_to_pickup_time")
    val driverToPickupTime: String?,
    @Json(name = "customer_name")
    val customerName: String,
    @Json(name = "customer_address")
    val customerAddress: String,
    @Json(name = "pickup_to_dropoff_distance")
    val pickupToDropoffDistance: String,
    @Json(name = "pickup_to_dropoff_time")
    val pickupToDropoffTime: String,
    @Json(name = "deliver_by_time")
    val deliverByTime: String,
    @Json(name = "scheduled_instruction")
    val futureOrderInstruction: List<Note>,
    @Json(name = "pickup_note")
    val pickupNote: List<Note>,
    @Json(name = "customer_instruction")
    val customerInstruction: List<Note>,
    @Json(name = "is_catering_order")
    val isCateringOrder: Boolean,
    @Json(name = "guarantee_rate")
    val guaranteeRate: String,
    @Json(name = "items")
    val items: List<OrderItem>,
) : Parcelable
