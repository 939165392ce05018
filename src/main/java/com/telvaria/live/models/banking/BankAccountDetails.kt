/*
 * Holds bank account fields that Moshi maps from the JSON keys named in each @Json annotation.
 */
package com.telvaria.live.models.banking

import com.squareup.moshi.Json

/**
 * All four fields are nullable with no defaults, so callers must handle null for any of them.
 */
data class BankAccountDetails(
    @Json(name = "AccountHolderName")
    val accountHolderName: String?,

    @Json(name = "RoutingNumber")
    val routingNumber: String?,

    @Json(name = "BankName")
    val bankName: String?,

    @Json(name = "AccountNumber")
    val accountNumber: String?,
)
