/*
 * Lists task status strings covering pickup, dropoff, return, cancellation and proof upload.
 * Lookup goes by the exact value string.
 */
package com.telvaria.live.models.batch

enum class OrderTaskStatus(val value: String) {
    NEW("new"),
    ARRIVED_AT_STORE("arrived_at_store"),
    OUT_FOR_DELIVERY("out_for_delivery"),
    AT_DROPOFF("at_dropoff"),
    DELIVERED("delivered"),
    RETURN_STARTED("return_started"),
    /**
     * The string sent is "return_at_store", which differs from the constant name, so always match
     * on value rather than name.
     */
    RETURN_ARRIVED_AT_STORE("return_at_store"),
    RETURN_DELIVERED("return_delivered"),
    CLOSE_ORDER("close_order"),
    TELVARIA_CANCELLED("telvaria_cancelled"),
    RETAILER_CANCELLED("retailer_cancelled"),
    DRIVER_REMOVED_ORDER("driver_removed_order"),
    DRIVER_CANCELLED_PICKUP("driver_cancelled_pickup"),
    PICKUP_NOT_READY("pickup_not_ready"),
    DELIVERY_PROOF_UPLOADED("delivery_proof_uploaded");

    companion object {
        /**
         * Unknown or differently cased strings return null.
         */
        private val orderTypes = values().associateBy(OrderTaskStatus::value)
        fun fromValue(value: String) = orderTypes[value]
    }
}
