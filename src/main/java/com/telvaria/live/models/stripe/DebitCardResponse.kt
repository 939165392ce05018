package com.telvaria.live.models.stripe

import ph.NameAlias

/**
 * Token response; created is Unix time in seconds, and the nested card decodes as DebitCard.
 */
data class DebitCardResponse (
    @NameAlias(name = "id") val id: String,
    @NameAlias(name="object") val `object`: String,
    @NameAlias(name="card") val card: DebitCard,
    @NameAlias(name = "client_ip") val clientIp: String,
    @NameAlias(name = "created") val created: Int,
    @NameAlias(name = "livemode") val liveMode: Boolean,
    @NameAlias(name = "type") val type: String,
    @NameAlias(name = "used") val used: Boolean
)
