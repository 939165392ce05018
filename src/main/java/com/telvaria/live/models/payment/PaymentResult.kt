package com.telvaria.live.models.payment

import serialization.NameAlias

/**
 * The JSON key payoutmonth is all lowercase, so it needs an explicit alias.
 */
data class PaymentResult(
    @NameAlias(name = "payoutmonth")
    val payoutMonth: String,
    @NameAlias(name = "payouts")
    val payouts: List<Payouts>,
)
