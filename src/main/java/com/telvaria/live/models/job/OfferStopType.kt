package com.telvaria.live.models.job

/**
 * Whether a stop of an offered route is a pickup or a drop-off.
 */
enum class OfferStopType {
    PICKUP,
    DROPOFF
}
