package com.telvaria.live.models.job

/**
 * A reason the driver can give for declining an offer. title is shown in the list and exceptionKey
 * is sent with the decline event.
 */
data class DeclineOfferReason(
    val title: String,
    val exceptionKey: String?,
)
