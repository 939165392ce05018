/*
 * Describes a bank account that Moshi reads from snake_case JSON keys into camelCase properties,
 * all declared as non-null strings.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

/**
 * The object property needs backticks because object is a Kotlin keyword.
 */
data class BankAccount(
        @Json(name = "id")
        val id: String,
        @Json(name = "object")
        val `object`: String,
        @Json(name = "account_holder_name")
        val accountHolderName: String,
        @Json(name = "account_holder_type")
        val accountHolderType: String,
        @Json(name = "bank_name")
        val bankName: String,
        @Json(name = "country")
        val country: String,
        @Json(name = "currency")
        val currency: String,
        @Json(name = "last4")
        val last4: String,
        @Json(name = "routing_number")
        val routingNumber: String,
        @Json(name = "status")
        val status: String
)
