package com.telvaria.live.models.job

/**
 * The deliveries currently offered around the driver, and after how many minutes the list should
 * be fetched again.
 */
data class DeliveryJob(
    val refreshDeliveryListMinute: String?,
    val deliveries: List<DeliveryOffer>?,
)
