/*
 * Gathers the bank account fields of a request as six non-null strings.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

/**
 * Each Moshi name is a literal bank_account[...] key, so Moshi emits a flat JSON object with
 * bracketed keys, not a nested object.
 */
data class BankAccountRequest(
        @Json(name = "bank_account[country]")
        val country: String,
        @Json(name = "bank_account[currency]")
        val currency: String,
        @Json(name = "bank_account[account_holder_name]")
        val name: String,
        @Json(name = "bank_account[account_holder_type]")
        val holderType: String,
        @Json(name = "bank_account[routing_number]")
        val routingNumber: String,
        @Json(name = "bank_account[account_number]")
        val accountNumber: String

)
