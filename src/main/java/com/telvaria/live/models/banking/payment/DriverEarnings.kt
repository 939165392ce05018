package com.telvaria.live.models.banking.payment

import json.NameAlias

import java.util.Date

/**
 * Every constructor argument has a default, so an instance can be built with none given: counts
 * and amounts start at zero and flags at false. The nullable types still accept null, so
 * deliveries and delPromoAmount need null checks despite their non-null defaults, and payoutList
 * starts as null. Miles are held as text, unlike hours.
 */
data class DriverEarnings (@NameAlias("DelCount") val delCount: Int = 0,
                           @NameAlias("DelTotalMiles") val delTotalMiles: String? = null,
                           @NameAlias("DelTotalHours") val delTotalHours: Double = 0.0,
                           @NameAlias("DelAmount") val delAmount: Double = 0.0,
                           @NameAlias("DelTipAmount") val delTipAmount: Double = 0.0,
                           @NameAlias("DelExtraAmount") val delExtraAmount: Double = 0.0,
                           @NameAlias("DelTotalAmount") val delTotalAmount: Double = 0.0,
                           @NameAlias("DelPromoAmount") val delPromoAmount: Double? = 0.0,
                           @NameAlias("DelUnPaidAmount") val delUnPaidAmount: Double = 0.0,
                           @NameAlias("DelCurrency") val delCurrency: String? = null,
                           @NameAlias("WeekStartDate") val weekStartDate: Date? = null,
                           @NameAlias("WeekEndDate") val weekEndDate: Date? = null,
                           @NameAlias("PaymentRequested") val paymentRequested: Boolean = false,
                           @NameAlias("JobIds") val jobIds: String? = null,
                           @NameAlias("OrderTipIds") val orderTipIds: String? = null,
                           @NameAlias("DelTotalPostTip") val delTotalPostTip: Double = 0.0,
                           @NameAlias("PaymentStatus") val paymentStatus: String? = null,
                           @NameAlias("Deliveries") val deliveries: List<Delivery>? = emptyList(),
                           @NameAlias("CashOutEnable") val cashOutEnable: Boolean = false,
                           @NameAlias("SetupPaymentDone") val setupPaymentDone: Boolean = false,
                           @NameAlias("TotalTips") val totalTips: Double = 0.0,
                           @NameAlias("StripePayoutEnable") val stripePayoutEnable: Boolean = false,
                           @NameAlias("PayoutList") val payoutList: List<Payout>? = null)
