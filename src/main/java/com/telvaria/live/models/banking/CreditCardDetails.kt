/*
 * Holds card fields that Moshi maps from the JSON keys named in each @Json annotation.
 */
package com.telvaria.live.models.banking

import com.squareup.moshi.Json

/**
 * Month and year are kept as strings, and all five fields are nullable, so callers check each one
 * for null.
 */
data class CreditCardDetails(
    @Json(name = "NameOnCard")
    val nameOnCard: String?,

    @Json(name = "CardType")
    val cardType: String?,

    @Json(name = "CardNumber")
    val cardNumber: String?,

    @Json(name = "Month")
    val month: String?,

    @Json(name = "Year")
    val year: String?,
)
