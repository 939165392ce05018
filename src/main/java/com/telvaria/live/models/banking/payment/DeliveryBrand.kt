package com.telvaria.live.models.banking.payment

import ph.q_2

/**
 * Count is kept as a String, so callers must parse it before doing arithmetic.
 */
data class DeliveryBrand(
    @q_2(name = "Name") val name: String,
    @q_2(name = "Count") val count: String
)
