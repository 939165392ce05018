/*
 * Carries the result of a bank-linking request and nests the bank and card detail types, parsed
 * the same way.
 */
package com.telvaria.live.models.banking

import com.squareup.moshi.Json

/**
 * Only driverId is non-null; the property creditCardDetails reads the JSON key StripeCardDetails,
 * so its name differs from its key.
 */
data class LinkBankAccountResponse(
    @Json(name = "DriverId")
    val driverId: Int,

    @Json(name = "StripeAccountId")
    val stripeAccountId: String?,

    @Json(name = "BankId")
    val bankId: String?,

    @Json(name = "ErrorMessage")
    val errorMessage: String?,

    @Json(name = "StripeBankDetails")
    val stripeBankDetails: BankAccountDetails?,

    @Json(name = "StripeCardDetails")
    val creditCardDetails: CreditCardDetails?,
)
