/*
 * Describes one entry of the PayoutList array, with all four fields as required non-null strings,
 * amount included.
 */
package com.telvaria.live.models.banking.payment

import com.squareup.moshi.Json

data class Payout(@Json(name = "Amount") val amount: String ,
                  @Json(name = "PayOutDateTime") val payOutDateTime: String,
                  @Json(name = "PayOutInfo") val payOutInfo: String,
                  @Json(name = "Status") val status: String)
