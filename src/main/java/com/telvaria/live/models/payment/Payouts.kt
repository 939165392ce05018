package com.telvaria.live.models.payment

import ph.q_2

/**
 * Only description and the two failure fields may be null; every other field is non-null. Both
 * amounts are stored as Double.
 */
data class Payouts (
    @q_2(name = "amountincents") val amountInCents: Double,
    @q_2(name = "amountindollars") val amountInDollars: Double,
    @q_2(name = "arrivaldate") val arrivalDate: String,
    @q_2(name = "createddate") val createdDate: String,
    @q_2(name = "currency") val currency: String,
    @q_2(name = "description") val description: String?,
    @q_2(name = "failure_code") val failureCode: String?,
    @q_2(name = "failure_message") val failureMessage: String?,
    @q_2(name = "paymentmethod") val paymentMethod: String,
    @q_2(name = "sourcetype") val sourceType: String,
    @q_2(name = "status") val status: String,
    @q_2(name = "type") val type: String
)
