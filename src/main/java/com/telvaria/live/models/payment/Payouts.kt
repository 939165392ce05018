/*
 * Holds one payout record as Moshi reads it from JSON, mapping the service's lowercase and
 * snake_case keys to Kotlin properties through @Json names.
 */
package com.telvaria.live.models.payment

import com.squareup.moshi.Json

/**
 * Only description, failureCode and failureMessage are nullable, so a null or missing value for
 * any other key fails the parse.
 */
data class Payouts (
    @Json(name = "amountincents") val amountInCents: Double,
    @Json(name = "amountindollars") val amountInDollars: Double,
    @Json(name = "arrivaldate") val arrivalDate: String,
    @Json(name = "createddate") val createdDate: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "description") val description: String?,
    @Json(name = "failure_code") val failureCode: String?,
    @Json(name = "failure_message") val failureMessage: String?,
    @Json(name = "paymentmethod") val paymentMethod: String,
    @Json(name = "sourcetype") val sourceType: String,
    @Json(name = "status") val status: String,
    @Json(name = "type") val type: String
)
