/*
 * Holds one week's delivery earnings summary for a driver, parsed from JSON through Moshi, where
 * each @Json name maps a PascalCase key onto a camelCase property. Nested Delivery and Payout
 * records arrive as lists, and Boolean flags report payment setup, cash-out and payout state.
 */
package com.telvaria.live.models.banking.payment

import com.squareup.moshi.Json

import java.util.Date

/**
 * Defaults fill in keys the payload leaves out, so counts and amounts read as zero and flags as
 * false. Miles, job ids and tip ids stay raw strings. Deliveries, payoutList, delPromoAmount and
 * both dates are nullable even where a default exists, so callers must null-check them.
 */
data class DriverEarnings (@Json(name = "DelCount") val delCount: Int = 0,
                           @Json(name = "DelTotalMiles") val delTotalMiles: String? = null,
                           @Json(name = "DelTotalHours") val delTotalHours: Double = 0.0,
                           @Json(name = "DelAmount") val delAmount: Double = 0.0,
                           @Json(name = "DelTipAmount") val delTipAmount: Double = 0.0,
                           @Json(name = "DelExtraAmount") val delExtraAmount: Double = 0.0,
                           @Json(name = "DelTotalAmount") val delTotalAmount: Double = 0.0,
                           @Json(name = "DelPromoAmount") val delPromoAmount: Double? = 0.0,
                           @Json(name = "DelUnPaidAmount") val delUnPaidAmount: Double = 0.0,
                           @Json(name = "DelCurrency") val delCurrency: String? = null,
                           @Json(name = "WeekStartDate") val weekStartDate: Date? = null,
                           @Json(name = "WeekEndDate") val weekEndDate: Date? = null,
                           @Json(name = "PaymentRequested") val paymentRequested: Boolean = false,
                           @Json(name = "JobIds") val jobIds: String? = null,
                           @Json(name = "OrderTipIds") val orderTipIds: String? = null,
                           @Json(name = "DelTotalPostTip") val delTotalPostTip: Double = 0.0,
                           @Json(name = "PaymentStatus") val paymentStatus: String? = null,
                           @Json(name = "Deliveries") val deliveries: List<Delivery>? = emptyList(),
                           @Json(name = "CashOutEnable") val cashOutEnable: Boolean = false,
                           @Json(name = "SetupPaymentDone") val setupPaymentDone: Boolean = false,
                           @Json(name = "TotalTips") val totalTips: Double = 0.0,
                           @Json(name = "StripePayoutEnable") val stripePayoutEnable: Boolean = false,
                           @Json(name = "PayoutList") val payoutList: List<Payout>? = null)
