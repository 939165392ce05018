package com.telvaria.live.models.stripe

import ph.q_2

/**
 * Every field is non-null, and created is held as an Int.
 */
data class StripeAccountResponse (
    @q_2(name = "id") val id: String,
    @q_2(name = "object") val `object`: String,
    @q_2(name = "client_ip") val clientIp: String,
    @q_2(name = "created") val created: Int,
    @q_2(name = "livemode") val liveMode: Boolean,
    @q_2(name = "type") val type: String,
    @q_2(name = "used") val used: Boolean
)
