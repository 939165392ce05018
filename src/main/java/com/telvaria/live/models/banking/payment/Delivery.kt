/*
 * Holds earnings totals parsed by Moshi, along with lists of DeliveryInfo and PromotionEarning
 * entries.
 */
package com.telvaria.live.models.banking.payment

import com.squareup.moshi.Json
import java.util.Date

/**
 * Every field has a default, so a no-argument constructor call gives zero amounts, empty strings
 * and lists, and the current time for todayDate; delTotalMiles is a String rather than a number,
 * and deliveries alone may be null.
 */
data class Delivery(
    @Json(name = "DelCount")
    val delCount: Int = 0,

    @Json(name = "DelTotalMiles")
    val delTotalMiles: String = "",

    @Json(name = "DelTotalHours")
    val delTotalHours: Int = 0,

    @Json(name = "DelAmount")
    val delAmount: Double = 0.0,

    @Json(name = "DelTipAmount")
    val delTipAmount: Double = 0.0,

    @Json(name = "DelExtraAmount")
    val delExtraAmount: Double = 0.0,

    @Json(name = "DelTotalAmount")
    val delTotalAmount: Double = 0.0,

    @Json(name = "DelUnPaidAmount")
    val delUnPaidAmount: Double = 0.0,

    @Json(name = "DelPromoAmount")
    val delPromoAmount: Double = 0.0,

    @Json(name = "DelCurrency")
    val delCurrency: String = "",

    @Json(name = "TodayDate")
    val todayDate: Date = Date(),

    @Json(name = "PostTip")
    val postTip: Double = 0.0,

    @Json(name = "Deliveries")
    val deliveries: List<DeliveryInfo>? = emptyList(),

    @Json(name = "TotalTips")
    val totalTips:Double = 0.0,

    @Json(name = "Promotions")
    val promotionEarnings: List<PromotionEarning> = emptyList(),
)
