/*
 * Holds one promotion's earnings record decoded from JSON by Moshi; every field has a zero or
 * empty default, used when a key is absent.
 */
package com.telvaria.live.models.banking.payment

import com.squareup.moshi.Json

data class PromotionEarning(

    @Json(name = "PromotionId")
    val promotionId: Int = 0,

    @Json(name = "PromotionName")
    val promoName: String = "",

    @Json(name = "Amount")
    val amount: Double = 0.0,

    @Json(name = "Count")
    val orderCount: Int = 0,

    @Json(name = "GuaranteedAmount")
    val guaranteedPay: Int = 0,

    @Json(name = "BasePay")
    val basePay: Double = 0.0
)
