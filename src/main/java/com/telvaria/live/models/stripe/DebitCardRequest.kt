package com.telvaria.live.models.stripe

import ph.NameAlias

/**
 * Keys use the card[field] bracket form for nested card parameters; currency falls back to "USD"
 * when not given.
 */
data class DebitCardRequest(
    @NameAlias(name = "card[number]") val cardNumber: String,
    @NameAlias(name = "card[exp_month]") val month: String,
    @NameAlias(name = "card[exp_year]") val year: String,
    @NameAlias(name = "card[cvc]") val cardCvc:String,
    @NameAlias(name = "card[currency]") val cardCurrency:String = "USD"
)
