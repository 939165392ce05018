/*
 * Moshi writes card number, expiry, CVC and currency under bracketed card[...] keys; currency
 * defaults to USD.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

data class DebitCardRequest(
    @Json(name = "card[number]") val cardNumber: String,
    @Json(name = "card[exp_month]") val month: String,
    @Json(name = "card[exp_year]") val year: String,
    @Json(name = "card[cvc]") val cardCvc:String,
    @Json(name = "card[currency]") val cardCurrency:String = "USD"
)
