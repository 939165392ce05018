package com.telvaria.live.models.stripe

import ph.NameAlias

/**
 * Card summary decoded from a token response; wire "brand" maps to cardType, and only the last
 * four digits are kept.
 */
data class DebitCard(
    @NameAlias(name = "id") val id: String,
    @NameAlias(name = "object") val `object`: String,
    @NameAlias(name = "brand") val cardType: String,
    @NameAlias(name = "country") val country: String,
    @NameAlias(name = "last4") val last4: String
)
