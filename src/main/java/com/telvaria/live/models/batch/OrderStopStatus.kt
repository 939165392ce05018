/*
 * Maps each stop status string to its constant. JobStop.status throws when fromValue finds no
 * match.
 */
package com.telvaria.live.models.batch

enum class OrderStopStatus(val value: String) {
    NEW("new"),
    ARRIVED("arrived_at_stop"),
    COMPLETE("stop_complete"),
    CANCELLED("cancelled");

    companion object {
        private val orderTypes = values().associateBy(OrderStopStatus::value)
        fun fromValue(value: String) = orderTypes[value]
    }
}
