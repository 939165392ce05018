package com.telvaria.live.models.payment

import serialization.NameAlias

/**
 * Maps the JSON key source_types; amount is an Int with no fractional part.
 */
data class Amount(
    val amount: Int,
    val currency: String,
    @NameAlias(name = "source_types")
    val sourceTypes: Source,
)
