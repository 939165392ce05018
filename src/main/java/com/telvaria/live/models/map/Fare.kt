/*
 * Pairs an amount with its currency; BigDecimal keeps the amount exact.
 */
package com.telvaria.live.models.map

import java.math.BigDecimal
import java.util.Currency

data class Fare(
    val currency: Currency,
    val value: BigDecimal,
)
