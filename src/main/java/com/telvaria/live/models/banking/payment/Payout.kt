package com.telvaria.live.models.banking.payment

import json.NameAlias

/**
 * No field has a default; the amount is kept as text.
 */
data class Payout(@NameAlias("Amount") val amount: String ,
                  @NameAlias("PayOutDateTime") val payOutDateTime: String,
                  @NameAlias("PayOutInfo") val payOutInfo: String,
                  @NameAlias("Status") val status: String)
