/*
 * Ties one proof image path to its job, order and proof kind.
 */
package com.telvaria.live.models.image

data class DeliveryProofImage(
    val jobId: String,
    val orderId: String,
    val type: DeliveryProofType,
    val imagePath: String
)
