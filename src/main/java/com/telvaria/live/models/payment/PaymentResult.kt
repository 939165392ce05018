/*
 * Pairs a payout month string with the list of Payouts for it.
 */
package com.telvaria.live.models.payment

import com.squareup.moshi.Json

data class PaymentResult(
    @Json(name = "payoutmonth")
    val payoutMonth: String,
    @Json(name = "payouts")
    val payouts: List<Payouts>,
)
